package com.garsatra.www.fragment;

import com.garsatra.www.ui.Luntan_Fabu_Fragment;

/**
 * Tab rb_fabu of Xiangmu_Activity_old: the published list that Xiangmu_Activity shows on its second page.
 */
public class Fabu_Xiangmu_Fragment extends Luntan_Fabu_Fragment {
}
