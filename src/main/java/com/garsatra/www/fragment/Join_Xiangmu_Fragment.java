package com.garsatra.www.fragment;

import com.garsatra.www.ui.Xiangmu_Myfile_Fragment;

/**
 * Tab rb_join of Xiangmu_Activity_old: the project list that Xiangmu_Activity shows on its first page.
 */
public class Join_Xiangmu_Fragment extends Xiangmu_Myfile_Fragment {
}
