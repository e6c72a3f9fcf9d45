/* Stand-in for the car-owner server that CarApi and CarVinApi call (no such service is reachable here):
   a small HTTP server on this machine's loopback address. It keeps the cars it is sent in memory and
   answers a VIN query by decoding the VIN itself. Failures are HTTP 404 / 500, the statuses that
   HttpBaseCallBack counts as failure. Start: java carserver.CarServer [port] (gson on the class path). */
package carserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 车辆服务：POST car/save、car/update、car/delete（JSON），GET car/list?user_id=、
 * car/search?type=&text=（0 车牌号，1 车主姓名，2 车主手机号）、vin?vin=。
 */
public class CarServer {

    /** 默认端口，与 App 设置 car_server_url（res/values/server.xml）相同。 */
    public static final int DEFAULT_PORT = 8765;

    /** 世界制造厂识别代号（VIN 前三位）|厂家|品牌。 */
    private static final String WMI_TABLE = """
            LFV|一汽-大众|大众
            LSV|上汽大众|大众
            LVS|长安福特|福特
            LHG|广汽本田|本田
            LVH|东风本田|本田
            LGB|东风日产|日产
            LVG|广汽丰田|丰田
            LFM|一汽丰田|丰田
            LBV|华晨宝马|宝马
            LE4|北京奔驰|奔驰
            LSG|上汽通用|别克
            LDC|神龙汽车|东风雪铁龙
            LBE|北京现代|现代
            LJD|东风悦达起亚|起亚
            LGX|比亚迪汽车|比亚迪
            LB3|吉利汽车|吉利
            LVV|奇瑞汽车|奇瑞
            LGW|长城汽车|长城
            LSJ|上汽乘用车|名爵
            LFP|一汽轿车|红旗
            LZW|上汽通用五菱|五菱
            LS5|长安汽车|长安
            LRW|特斯拉上海|特斯拉
            WVW|大众汽车|大众
            WAU|奥迪|奥迪
            WBA|宝马|宝马
            WDD|梅赛德斯-奔驰|奔驰
            WP0|保时捷|保时捷
            JHM|本田技研工业|本田
            JTD|丰田汽车|丰田
            JN1|日产汽车|日产
            JM1|马自达|马自达
            KMH|现代汽车|现代
            KNA|起亚汽车|起亚
            1HG|美国本田|本田
            1FA|福特汽车|福特
            1G1|雪佛兰|雪佛兰
            5YJ|特斯拉|特斯拉
            2HG|加拿大本田|本田
            3VW|墨西哥大众|大众
            VF1|雷诺|雷诺
            VF3|标致|标致
            ZFF|法拉利|法拉利
            YV1|沃尔沃|沃尔沃
            SAL|路虎|路虎
            SAJ|捷豹|捷豹
            """;

    /** 第 10 位年份代码，依次对应 1980 年起的各年，30 年一循环。 */
    private static final String YEAR_CODES = "ABCDEFGHJKLMNPRSTVWXY123456789";

    /** 校验位换算：字符在此串中的位置对 10 取余即为其数值（ISO 3779 / 北美规则）。 */
    private static final String VALUES = "0123456789.ABCDEFGH..JKLMN.P.R..STUVWXYZ";

    private static final int[] WEIGHTS = {8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2};

    private static final String[] SEARCH_KEYS = {"carPlate", "ownerName", "ownerPhone"};

    private static final Gson GSON = new Gson();
    private static final Type MAP_TYPE = new TypeToken<Map<String, String>>() {
    }.getType();
    private static final Map<String, String[]> WMI = new HashMap<>();

    static {
        for (String line : WMI_TABLE.split("\n")) {
            String[] cols = line.split("\\|");
            WMI.put(cols[0], cols);
        }
    }

    private static final List<Map<String, String>> cars = new ArrayList<>();
    private static HttpServer server;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("car.server.port", DEFAULT_PORT);
        System.out.println("CarServer listening on http://localhost:" + start(port) + "/");
    }

    /**
     * 在本机回环地址上启动；port 为 0 时取空闲端口。返回实际端口。
     */
    public static synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", CarServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    /**
     * 停止并清空保存的车辆。
     */
    public static synchronized void stop() {
        server.stop(0);
        server = null;
        cars.clear();
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            Map<String, String> params = "POST".equals(exchange.getRequestMethod())
                    ? GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), MAP_TYPE)
                    : query(exchange.getRequestURI().getRawQuery());
            answer = answer(exchange.getRequestURI().getPath(), params == null ? new HashMap<>() : params);
        } catch (RuntimeException e) {
            // 无法完成的请求（缺字段、未知车牌、格式错误）：404 或 500
            status = e instanceof Failure ? ((Failure) e).status : 500;
            answer = result(-1, e.getMessage());
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static Object answer(String path, Map<String, String> p) {
        switch (path) {
            case "/car/save":
                require(p, "user_id", "carPlate", "ownerName", "ownerPhone");
                if (find(null, p.get("carPlate")) != null) {
                    throw new Failure(500, "车牌号已存在");
                }
                Map<String, String> car = new HashMap<>(p);
                car.put("updateTime", now());
                cars.add(car);
                return result(200, "保存成功");
            case "/car/update":
                require(p, "user_id", "carPlate");
                Map<String, String> old = found(p);
                old.putAll(p);
                old.put("updateTime", now());
                return result(200, "修改成功");
            case "/car/delete":
                require(p, "user_id", "carPlate");
                cars.remove(found(p));
                return result(200, "删除成功");
            case "/car/list":
                require(p, "user_id");
                return cars.stream().filter(c -> p.get("user_id").equals(c.get("user_id"))).toArray();
            case "/car/search":
                require(p, "type", "text");
                int type = Integer.parseInt(p.get("type"));
                if (type < 0 || type >= SEARCH_KEYS.length) {
                    throw new Failure(500, "未知的搜索类型");
                }
                // 车主关闭了“公开”（isShow 为 false）的车辆不出现在搜索结果中
                return cars.stream().filter(c -> p.get("text").equalsIgnoreCase(c.get(SEARCH_KEYS[type]))
                        && !"false".equals(c.get("isShow"))).toArray();
            case "/vin":
                require(p, "vin");
                return decodeVin(p.get("vin").toUpperCase());
            default:
                throw new Failure(404, "未知接口");
        }
    }

    /**
     * 只从 VIN 本身解出：厂家与品牌（WMI 表），年款（第 10 位），校验位是否正确，是否进口。
     */
    private static Map<String, Object> decodeVin(String vin) {
        if (!vin.matches("[A-HJ-NPR-Z0-9]{17}")) {
            throw new Failure(500, "VIN码不合法");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("vin", vin);
        String[] maker = WMI.get(vin.substring(0, 3));
        if (maker != null) {
            info.put("manufacturer", maker[1]);
            info.put("brand", maker[2]);
        }
        int code = YEAR_CODES.indexOf(vin.charAt(9));
        if (code >= 0) {
            // 同一代码每 30 年重复一次，取不晚于明年的最近一年
            int year = 1980 + code;
            int latest = Calendar.getInstance().get(Calendar.YEAR) + 1;
            while (year + 30 <= latest) {
                year += 30;
            }
            info.put("yeartype", String.valueOf(year));
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += VALUES.indexOf(vin.charAt(i)) % 10 * WEIGHTS[i];
        }
        char check = sum % 11 == 10 ? 'X' : (char) ('0' + sum % 11);
        info.put("iscorrect", vin.charAt(8) == check ? 1 : 0);
        // 中国制造厂的 WMI 以 L 开头
        info.put("isimport", vin.charAt(0) == 'L' ? 0 : 1);
        return info;
    }

    private static Map<String, String> find(String userId, String plate) {
        for (Map<String, String> car : cars) {
            if (plate.equalsIgnoreCase(car.get("carPlate")) && (userId == null || userId.equals(car.get("user_id")))) {
                return car;
            }
        }
        return null;
    }

    /** 该用户名下此车牌号的车辆，没有时 404。 */
    private static Map<String, String> found(Map<String, String> p) {
        Map<String, String> car = find(p.get("user_id"), p.get("carPlate"));
        if (car == null) {
            throw new Failure(404, "没有该车辆");
        }
        return car;
    }

    private static void require(Map<String, String> p, String... keys) {
        for (String key : keys) {
            if (p.get(key) == null || p.get(key).trim().isEmpty()) {
                throw new Failure(500, "缺少字段 " + key);
            }
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    private static Map<String, Object> result(int code, String msg) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("result_code", code);
        map.put("msg", msg);
        return map;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** 无法完成的请求：以 HTTP 状态码回答。 */
    private static class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
