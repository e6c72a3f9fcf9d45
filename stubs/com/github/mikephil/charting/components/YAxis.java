/* Stand-in for MPAndroidChart's YAxis (not served by any registry here): the members the app calls;
 * the styling setters are taken and not drawn by the plain chart. */
package com.github.mikephil.charting.components;

import com.teldatro.checkcarowner.AxisBase;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public void 坋藠蒽(boolean value) {
    }

    public void 褃捤泴湔湕瓘鸐蟏膵嘩眡(float value) {
    }

    public void 貕齲挞狈鱺仚譽氖狝奦(float value) {
    }

    public void 厺酿恏荂亹扮皻灲鲸然菴榉延蘑灟(float value) {
    }

    public void 夦藏枚钣去盏紐鹒直(float value) {
    }
}
