package com.xdlm.basemodule;

import androidx.fragment.app.Fragment;

/**
 * Common parent of the app's fragments, so that pagers can hold any of them in one list.
 */
public class BaseFragment extends Fragment {
}
