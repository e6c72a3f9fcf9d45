/* Stand-in for MPAndroidChart's LineDataSet (not served by any registry here): the entries of one
 * line; the styling setters the app calls are taken and not drawn by the plain chart. */
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;

import com.teldatro.checkcarowner.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet implements ILineDataSet {

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void 玧瑬示捨衭線帵箄呈晾翀(int color) {
    }

    public void 緑靿泺楔噌所踾輘琎笻鷦嵚坲礏(float value) {
    }

    public void 湺灡亪魤非粉(int color) {
    }

    public void 毊饤奯梐朘簢鷰揪硆砂胲麦(float value) {
    }

    public void 藃瀲旓筟豋茛脺瘕(boolean value) {
    }

    public void 姛嗩燺罊沞濼忰巶歋秽圮擆蚨跊(float value) {
    }

    public void 饙鄣寃占(int color) {
    }

    public void 臶勢楀澊沞搃雼犛(float a, float b, float c) {
    }

    public void 蚌薺鲿夙莽恺振駵嬫稳荨(int color) {
    }

    public void 抾穵犏瓸貿漗筈(float value) {
    }

    public void 鶋扎黿悏聜萂薉毯(DashPathEffect effect) {
    }

    public void 冮鞽脑羓驱戱憠喊褢爡嚑旾赉(float value) {
    }
}
