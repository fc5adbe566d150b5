package com.garsatra.www.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.garsatra.www.R;
import com.garsatra.www.base.BaseActivity;
import com.garsatra.www.bean.new_bean.YouXiangCGXBean;
import com.garsatra.www.bean.new_bean.YouXiangSJXBean;
import com.garsatra.www.bean.new_bean.YouXiangYFSBean;
import com.garsatra.www.custom.HeaderLayout;
import com.garsatra.www.net.ErrorCode;
import com.garsatra.www.net.controller.Controller;
import com.garsatra.www.net.controller.ErrorListener;
import com.garsatra.www.net.controller.SessionHelper;
import com.garsatra.www.net.http.UrlParams;
import com.garsatra.www.net.http.UrlType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class Youxiang_Activity extends BaseActivity {

	@InjectView(R.id.rl_sjx)
	RelativeLayout mRl_sjx;
	@InjectView(R.id.tv_sjxnum)
	TextView mTv_sjxnum;
	@InjectView(R.id.rl_cgx)
	RelativeLayout mRl_cgx;
	@InjectView(R.id.tv_cgxnum)
	TextView mTv_cgxnum;
	@InjectView(R.id.rl_yfs)
	RelativeLayout mRl_yfs;
	@InjectView(R.id.tv_yfsnum)
	TextView mTv_yfsnum;
	@InjectView(R.id.rl_ljx)
	RelativeLayout mRl_ljx;
	@InjectView(R.id.tv_ljxnum)
	TextView mTv_ljxnum;

	private HeaderLayout mTitleBar;
	private ArrayList<YouXiangSJXBean> ljx_datas;
	public ArrayList<YouXiangSJXBean> sjx_datas;
	private ArrayList<YouXiangCGXBean> cgx_datas;
	private ArrayList<YouXiangYFSBean> yfs_datas;

	private static final int SJX_NUM = 0;
	private static final int CGX_NUM = 1;
	private static final int YFS_NUM = 2;
	private static final int LJX_NUM = 3;

	private static final int CREATE_EMAIL=3;
	private static final int CG=11;
	private static final int SJ=22;
	private static final int SJ_FJ=33;

	private int start = 0;
	private int page = 100;

	private ErrorListener listener = new ErrorListener() {

		@Override
		public void onSuccess(UrlType type, String json) {
			switch (type) {
				case YOUXIANGSJX:
					Log.d("email_shoujianxiang", json);
					if (SessionHelper.getInstance().getStatusCode() == 200) {
						Gson gson = new Gson();
						sjx_datas = gson.fromJson(json,
								new TypeToken<List<YouXiangSJXBean>>() {
								}.getType());
						int num = 0;
						for (int i = 0; i < sjx_datas.size(); i++) {
							YouXiangSJXBean data = sjx_datas.get(i);
							if (data.getIsRead() == 2) {
								num++;
							}
						}

						if (num < 10 && num != 0) {
							mTv_sjxnum.setText("(0" + num + ")");
						} else if (num == 0) {
							mTv_sjxnum.setText("");
						} else {
							mTv_sjxnum.setText("(" + num + ")");
						}
						mRl_sjx.setClickable(true);
					}
					sj = true;
					if (cg && yf && lj) {
						hideProgress();
						setIS();
					}
					break;
				case YOUXIANGCGX:
					Log.d("email_caogaoxiang", json);
					if (SessionHelper.getInstance().getStatusCode() == 200) {
						Gson gson = new Gson();
						cgx_datas = gson.fromJson(json,
								new TypeToken<List<YouXiangCGXBean>>() {
								}.getType());
						if (cgx_datas.size() < 10 && cgx_datas.size() != 0) {
							mTv_cgxnum.setText("(0" + cgx_datas.size() + ")");
						} else if (cgx_datas.size() == 0) {
							mTv_cgxnum.setText("");
						} else {
							mTv_cgxnum.setText("(" + cgx_datas.size() + ")");
						}
						mRl_cgx.setClickable(true);
					}
					cg = true;
					if (sj && yf && lj) {
						hideProgress();
						setIS();
					}
					break;
				case YOUXIANGYFS:
					Log.d("email_yifasong", json);
					if (SessionHelper.getInstance().getStatusCode() == 200) {
						Gson gson = new Gson();
						yfs_datas = gson.fromJson(json,
								new TypeToken<List<YouXiangYFSBean>>() {
								}.getType());
						if (yfs_datas.size() < 10 && yfs_datas.size() != 0) {
							mTv_yfsnum.setText("(0" + yfs_datas.size() + ")");
						} else if (yfs_datas.size() == 0) {
							mTv_yfsnum.setText("");
						} else {
							mTv_yfsnum.setText("(" + yfs_datas.size() + ")");
						}
						mRl_yfs.setClickable(true);
					}
					yf = true;
					if (sj && cg && lj) {
						hideProgress();
						setIS();
					}
					break;
				case YOUXIANGLJX:
					Log.d("email_lajixiang", json);
					if (SessionHelper.getInstance().getStatusCode() == 200) {
						Gson gson = new Gson();
						ljx_datas = gson.fromJson(json,
								new TypeToken<List<YouXiangSJXBean>>() {
								}.getType());
						if (ljx_datas.size() < 10 && ljx_datas.size() != 0) {
							mTv_ljxnum.setText("(0" + ljx_datas.size() + ")");
						} else if (ljx_datas.size() == 0) {
							mTv_ljxnum.setText("");
						} else {
							mTv_ljxnum.setText("(" + ljx_datas.size() + ")");
						}
						mRl_ljx.setClickable(true);
					}
					lj = true;
					if (sj && cg && yf) {
						hideProgress();
						setIS();
					}
					break;
			}
		}

		@Override
		public void onError(UrlType type, ErrorCode code) {
			hideProgress();
			switch (code) {

			case READW_TIMOUT:
				showToast(R.string.exception_readw_timeout);
				break;

			case AIRPLANE_MODE:
				showToast(R.string.exception_airplane_mode);
				break;

			case NO_INTERNET:
				showToast(R.string.exception_no_internet);
				break;

			case INVALID_IO:
				showToast(R.string.exception_invaild_io);
				break;
			}

		}
	};
	private boolean sj = false;
	private boolean cg = false;
	private boolean yf = false;
	private boolean lj = false;

	@Override
	public void initContentView() {
		setContentView(R.layout.activity_youxiang);
	}

	@Override
	public void initView() {
		initTitleBar();
	}

	/**
	 * 设置标题栏
	 */
	private void initTitleBar() {
		mTitleBar = getTitleBar();
		mTitleBar.setTitleBarRightText("邮箱", "新建", R.drawable.back);
		mTitleBar.setLeftListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mTitleBar.setRightTvListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Youxiang_Activity.this,
						Create_Email_Activity.class);
				startActivityForResult(intent,CREATE_EMAIL);
			}
		});
	}

	@Override
	public void initPresenter() {
		mRl_sjx.setClickable(false);
		mRl_cgx.setClickable(false);
		mRl_yfs.setClickable(false);
		mRl_ljx.setClickable(false);
		showProgress(true, "获取邮件");
		Controller.getInstance().doRequestGet(
				this,
				UrlType.YOUXIANGSJX,
				listener,
				UrlParams.kongjian_ShenqingJilu("" + start, "" + page,
						SessionHelper.getInstance().getApiKey()));
		Controller.getInstance().doRequest1(
				this,
				UrlType.YOUXIANGCGX,
				listener,
				UrlParams.kongjian_ShenqingJilu("" + start, "" + page,
						SessionHelper.getInstance().getApiKey()));
		Controller.getInstance().doRequest1(
				this,
				UrlType.YOUXIANGYFS,
				listener,
				UrlParams.kongjian_ShenqingJilu("" + start, "" + page,
						SessionHelper.getInstance().getApiKey()));
		Controller.getInstance().doRequest1(
				this,
				UrlType.YOUXIANGLJX,
				listener,
				UrlParams.kongjian_ShenqingJilu("" + start, "" + page,
						SessionHelper.getInstance().getApiKey()));
	}

	/**
	 * 收件箱
	 */
	@OnClick(R.id.rl_sjx)
	public void mRl_sjx() {
		Intent intent = new Intent();
		intent.setClass(this, Youxiang_shoujian_activity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("sjx_datas", sjx_datas);
		bundle.putString("type", "收件箱");
		intent.putExtras(bundle);
		startActivityForResult(intent, SJX_NUM);
	}

	/**
	 * 草稿箱
	 */
	@OnClick(R.id.rl_cgx)
	public void mRl_cgx() {
		Intent intent = new Intent();
		intent.setClass(this, Youxiang_caogao_activity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("cgx_datas", cgx_datas);
		bundle.putString("type", "草稿箱");
		intent.putExtras(bundle);
		startActivityForResult(intent, CGX_NUM);
	}

	/**
	 * 发件箱
	 */
	@OnClick(R.id.rl_yfs)
	public void mRl_yfs() {
		Intent intent = new Intent();
		intent.setClass(this, Youxiang_yifasong_activity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("yfs_datas", yfs_datas);
		bundle.putString("type", "发件箱");
		intent.putExtras(bundle);
		startActivityForResult(intent, YFS_NUM);
	}

	/**
	 * 垃圾箱
	 */
	@OnClick(R.id.rl_ljx)
	public void mRl_ljx() {
		Intent intent = new Intent();
		intent.setClass(this, Youxiang_lajixiang_activity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("ljx_datas", ljx_datas);
		bundle.putString("type", "回收站");
		intent.putExtras(bundle);
		startActivityForResult(intent, LJX_NUM);
	}

	/**
	 * 状态重置
	 */
	public void setIS() {
		sj = false;
		cg = false;
		yf = false;
		lj = false;

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == SJX_NUM && resultCode == 2) {
			sjx_datas = (ArrayList<YouXiangSJXBean>) data.getExtras()
					.getSerializable("sjx_datas");
			int num = 0;
			for (int i = 0; i < sjx_datas.size(); i++) {
				YouXiangSJXBean dataBean = sjx_datas.get(i);
				if (dataBean.getIsRead() == 2) {
					num++;
				}
			}

			if (num < 10 && num != 0) {
				mTv_sjxnum.setText("(0" + num + ")");
			} else if (num == 0) {
				mTv_sjxnum.setText("");
			} else {
				mTv_sjxnum.setText("(" + num + ")");
			}
		}
		if (requestCode == SJX_NUM && resultCode == 1) {
			Bundle bundle = data.getExtras();
			sjx_datas = (ArrayList<YouXiangSJXBean>) bundle
					.getSerializable("sjx_datas");
			int num = 0;
			for (int i = 0; i < sjx_datas.size(); i++) {
				YouXiangSJXBean dataBean = sjx_datas.get(i);
				if (dataBean.getIsRead() == 2) {
					num++;
				}
			}

			if (num < 10 && num != 0) {
				mTv_sjxnum.setText("(0" + num + ")");
			} else if (num == 0) {
				mTv_sjxnum.setText("");
			} else {
				mTv_sjxnum.setText("(" + num + ")");
			}
			YouXiangSJXBean sjx_bean=(YouXiangSJXBean)bundle.getSerializable("sjx_data");
			ljx_datas.add(sjx_bean);
			if (ljx_datas.size() < 10 && ljx_datas.size() != 0) {
				mTv_ljxnum.setText("(0" + ljx_datas.size() + ")");
			} else if (ljx_datas.size() == 0) {
				mTv_ljxnum.setText("");
			} else {
				mTv_ljxnum.setText("(" + ljx_datas.size() + ")");
			}
		} else if (requestCode == CGX_NUM && resultCode == 2) {
			cgx_datas = (ArrayList<YouXiangCGXBean>) data.getExtras()
					.getSerializable("cgx_datas");

			if (cgx_datas.size() < 10 && cgx_datas.size() != 0) {
				mTv_cgxnum.setText("(0" + cgx_datas.size() + ")");
			} else if (cgx_datas.size() == 0) {
				mTv_cgxnum.setText("");
			} else {
				mTv_cgxnum.setText("(" + cgx_datas.size() + ")");
			}
		} else if (requestCode == YFS_NUM && resultCode == 3) {
			yfs_datas = (ArrayList<YouXiangYFSBean>) data.getExtras()
					.getSerializable("yfs_datas");
			if (yfs_datas.size() < 10 && yfs_datas.size() != 0) {
				mTv_yfsnum.setText("(0" + yfs_datas.size() + ")");
			} else if (yfs_datas.size() == 0) {
				mTv_yfsnum.setText("");
			} else {
				mTv_yfsnum.setText("(" + yfs_datas.size() + ")");
			}
		} else if (requestCode == LJX_NUM && resultCode == 4) {
			ljx_datas = (ArrayList<YouXiangSJXBean>) data.getExtras()
					.getSerializable("ljx_datas");
			if (ljx_datas.size() < 10 && ljx_datas.size() != 0) {
				mTv_ljxnum.setText("(0" + ljx_datas.size() + ")");
			} else if (ljx_datas.size() == 0) {
				mTv_ljxnum.setText("");
			} else {
				mTv_ljxnum.setText("(" + ljx_datas.size() + ")");
			}
		}else if(resultCode==CG){

			mRl_cgx.setClickable(false);
			showProgress(true, "更新邮件");
			yf=true;
			sj=true;
			lj=true;
			Controller.getInstance().doRequest1(
					this,
					UrlType.YOUXIANGCGX,
					listener,
					UrlParams.kongjian_ShenqingJilu("" + start, "" + page,
							SessionHelper.getInstance().getApiKey()));
		}else if(resultCode==SJ){
			mRl_sjx.setClickable(false);
			showProgress(true, "更新邮件");
			cg=true;
			yf=true;
			lj=true;
			Controller.getInstance().doRequestGet(
					Youxiang_Activity.this,
					UrlType.YOUXIANGSJX,
					listener,
					UrlParams.kongjian_ShenqingJilu("" + start, "" + page, SessionHelper
							.getInstance().getApiKey()));
		}else if(resultCode==SJ_FJ){
			showProgress(true, "更新邮件");
			mRl_sjx.setClickable(false);
			mRl_yfs.setClickable(false);
			cg=true;
			lj=true;
			Controller.getInstance().doRequest1(
					this,
					UrlType.YOUXIANGYFS,
					listener,
					UrlParams.kongjian_ShenqingJilu("" + start, "" + page,
							SessionHelper.getInstance().getApiKey()));
			Controller.getInstance().doRequestGet(
					Youxiang_Activity.this,
					UrlType.YOUXIANGSJX,
					listener,
					UrlParams.kongjian_ShenqingJilu("" + start, "" + page, SessionHelper
							.getInstance().getApiKey()));

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// lists stay null when their request failed
		if (sjx_datas != null) {
			sjx_datas.clear();
		}
		if (cgx_datas != null) {
			cgx_datas.clear();
		}
		if (yfs_datas != null) {
			yfs_datas.clear();
		}
		if (ljx_datas != null) {
			ljx_datas.clear();
		}
	}
}
