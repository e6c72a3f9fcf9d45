/* Stand-in for androidx.viewbinding's ViewBinding (not served by any registry here): the root view of a bound layout. */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {

    /**
     * 绑定布局的根视图
     */
    View getRoot();
}
