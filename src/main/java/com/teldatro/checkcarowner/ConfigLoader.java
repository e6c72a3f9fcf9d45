/*
 * Loads the plate prefix table from assets into memory on first use and searches it. One eagerly
 * created instance holds the parsed list. load reads the file at most once, and searchAddress
 * calls it before every search, so callers need not load first.
 */
package com.teldatro.checkcarowner;

import com.blankj.utilcode.util.Utils;
import com.valsavia.checkcarowner.entity.HomeAddrEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 读取随应用发布的号牌归属地表 assets/plate_prefix.csv
 * （列：license_prefix,province_name,city_name,organization,organization_branch）。
 */
public class ConfigLoader {
    private static final ConfigLoader instance = new ConfigLoader();

    private List<HomeAddrEntity> addrList;

    public static ConfigLoader getInstance() {
        return instance;
    }

    /**
     * 读入号牌归属地表，只读一次。
     */
    public synchronized void load() {
        // Also true after a failed read, because the list is assigned even when an IOException
        // ends the read early. A read error is therefore not retried.
        if (addrList != null) return;
        List<HomeAddrEntity> list = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                Utils.getApp().getAssets().open("plate_prefix.csv"), StandardCharsets.UTF_8))) {
            // Skips the header row.
            reader.readLine();
            String line;
            while ((line = reader.readLine()) != null) {
                // Limit -1 keeps trailing empty columns, so a row that ends in commas still yields
                // five cells. Each row must have at least five fields for the indexes below.
                String[] cols = line.split(",", -1);
                list.add(new HomeAddrEntity(cols[0], cols[1], cols[2], cols[3], cols[4]));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        addrList = list;
    }

    /**
     * 号牌前缀以输入开头（不分大小写），或省、市名含输入的行。
     */
    public List<HomeAddrEntity> searchAddress(String text) {
        load();
        // Only the prefix match ignores case, through uppercasing. Province and city matches use
        // the raw text. An empty text matches every row.
        String prefix = text.toUpperCase();
        List<HomeAddrEntity> result = new ArrayList<>();
        for (HomeAddrEntity entity : addrList) {
            if (entity.getLicense_prefix().startsWith(prefix) || entity.getProvince_name().contains(text)
                    || entity.getCity_name().contains(text)) {
                result.add(entity);
            }
        }
        return result;
    }
}
