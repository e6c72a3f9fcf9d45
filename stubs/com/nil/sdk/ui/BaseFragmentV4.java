/* Stand-in for the maker's SDK base fragment (not served by any registry here): a plain androidx Fragment. */
package com.nil.sdk.ui;

import androidx.fragment.app.Fragment;

public class BaseFragmentV4 extends Fragment {
}
