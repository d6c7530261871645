// Stand-in for AndroidNavigation's com.navigation.androidx.TabBarFragment (the tab-bar host fragment, not served):
// a plain Fragment.
package com.navigation.androidx;

import androidx.fragment.app.Fragment;

public class TabBarFragment extends Fragment {
}
