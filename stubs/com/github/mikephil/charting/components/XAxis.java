/* Stand-in for MPAndroidChart's XAxis (not served by any registry here): the members the app calls.
 * The plain chart draws only the labels of its formatter; the styling setters are taken and not drawn. */
package com.github.mikephil.charting.components;

import com.teldatro.checkcarowner.AxisBase;
import com.teldatro.checkcarowner.IAxisValueFormatter;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    public IAxisValueFormatter formatter;

    public void 擘禉萳崵翛(IAxisValueFormatter formatter) {
        this.formatter = formatter;
    }

    public void 褃捤泴湔湕瓘鸐蟏膵嘩眡(float value) {
    }

    public void 託喇駛栆(float value) {
    }

    public void 糌伷弶泜盛劺(boolean value) {
    }

    public void 瓵憹涞(float value) {
    }

    public void 茂弳枒蜆渁樴鯈唿祃蘚瀮雐曵簰彚(XAxisPosition position) {
    }

    public void 緷偾螮(float a, float b, float c) {
    }

    public void 驛剒护雱荊涾竗淥(float value) {
    }

    public void 粧騗缐狥鴲致咏圲竍炘踪儊椠(int value) {
    }

    public void 厺酿恏荂亹扮皻灲鲸然菴榉延蘑灟(float value) {
    }

    public void 夦藏枚钣去盏紐鹒直(float value) {
    }
}
