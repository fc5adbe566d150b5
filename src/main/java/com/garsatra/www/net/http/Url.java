/*
 * Maps each UrlType constant to the address string a request should use, through one static lookup
 * with no instance state. Most results are the CGOOD prefix plus a path, using either the older
 * "m/...do" form or the "app/api/v1/" form. Some of them append an api_key read from the
 * SessionHelper singleton at the moment of the call, and others return a bare token or a full
 * literal instead. Several constant pairs, one ending in "s", share an address, and constants
 * without a case give null.
 */
package com.garsatra.www.net.http;

import com.garsatra.www.net.controller.SessionHelper;

/**
 * Holds only a constant and a static method, so callers use Url.getUrl directly and nothing is
 * shared between calls except CGOOD.
 */
public class Url {

	/**
	 * CGOOD ends with a slash, so each path below is appended without one; changing it moves every
	 * address built from it, but not the bare tokens or the full literal further down.
	 */
	private static final String CGOOD = "http://www.oa-server.example/cgood/";

	/**
	 * Builds a new string on each call. Because the session key is read inside the switch, the
	 * result reflects whatever key SessionHelper holds at that moment. Passing a null type makes
	 * the enum switch throw NullPointerException before any case runs.
	 */
	public static String getUrl(UrlType type) {

		// Starts as null and stays null when no case matches, so the default branch needs no
		// assignment.
		String url = null;

		switch (type) {
		// Cases in this first block use the older "m/...do" endpoints, while later cases mostly
		// use "app/api/v1/" paths.
		case LOGINCHECK:
			url = CGOOD + "m/login.do";
			break;
		case ALLUSER:
			url = CGOOD + "m/getAllUsers.do";
			break;
		case RENSHIADD:
			url = CGOOD + "m/addOaComtechApply.do";
			break;
		case SHENQINGADD:
			url = CGOOD + "m/addOaApply.do";
			break;
		case GETMEETROOM:
			url = CGOOD + "m/getAllMeetRooms.do";
			break;
		case YVDINGMEETROOM:
			url = CGOOD + "m/addMeetapply.do";
			break;
		case QUERYMEETAPPLY:
			url = CGOOD + "m/queryMeetapply.do";
			break;
		case GETMEETROOMKONGXIAN:
			url = CGOOD + "m/querylistBoadRoomsStatusByDate.do";
			break;
		case ALLCAR:
			url = CGOOD + "m/getAllCars.do";
			break;
		case ALLCARUSE:
			url = CGOOD + "m/getAllCaruse.do";
			break;
		// This address is also returned for CHEDUIXIANGQING, so the two constants reach the same
		// endpoint.
		case ALLCARUSEXIANGQING:
			url = CGOOD + "m/queryOaCarApplyDetails.do";
			break;
		case HISTORYTASK:
			url = CGOOD + "m/getAuditDatas.do";
			break;
		case HISTORYAPPLY:
			url = CGOOD + "m/getApplyDatas.do";
			break;
		case DELETEAPPLY:
			url = CGOOD + "m/delOaApplyByPk.do";
			break;
		case CODE:
			url = CGOOD + "m/getCodesByCatalog.do";
			break;
		case REQUESTCAR:
			url = CGOOD + "m/addCaruse.do";
			break;
		case QUERYAPPLY:
			url = CGOOD + "m/queryOaApplyByPk.do";
			break;
		case QUERYEMPLOYEES:
			url = CGOOD + "m/getAllEmployees.do";
			break;
		case SHENHE:
			url = CGOOD + "m/excuteTask.do";
			break;
		case QIANSHOU:
			url = CGOOD + "m/claimTask.do";
			break;
		case VCSUBMIT:
			url = CGOOD + "m/addOaJrvcApply.do";
			break;
		case PESUBMIT:
			url = CGOOD + "m/addOaJrpeApply.do";
			break;

		case HUOQVGONGSI:
			url = CGOOD + "m/getCompanyInfoList.do";
			break;
		case LISHILIST:
			url = CGOOD + "m/gethistoryDataAll.do";
			break;
		case LISHILISTXIANGQING:
			url = CGOOD + "m/gethistoryByPk.do";
			break;
		case MEETTINGXIANGQING:
			url = CGOOD + "m/queryMeetapplydDetails.do";
			break;
		case CHEDUIXIANGQING:
			url = CGOOD + "m/queryOaCarApplyDetails.do";
			break;
		case SUBMITUSER:
			// The key is concatenated as text. For example, a key of "abc" gives CGOOD +
			// "app/api/v1/index/update/account?api_key=abc". If getApiKey returns null, Java
			// string concatenation inserts the word null.
			url = CGOOD + "app/api/v1/index/update/account?api_key="+SessionHelper.getInstance().getApiKey();
			break;
		case SUBMITPWD:
			url = CGOOD + "app/api/v1/index/update/pwd?api_key="+SessionHelper.getInstance().getApiKey();
			break;
		case NEWLOGIN:
			// Unlike SUBMITUSER and SUBMITPWD, the api_key value here and in the next few cases is
			// fixed text in the code, not read from the session.
			url = CGOOD + "app/api/v1/index/login?api_key=YOUR_API_KEY";// 登录
			break;
		case LUNTANNAME:
			url = CGOOD + "app/api/v1/community/forum/forums?api_key=YOUR_API_KEY";// 论坛名称
			break;
		case LUNTANCREATE:
			url = CGOOD + "app/api/v1/community/forum/create?api_key=YOUR_API_KEY";// 创建版块
			break;
		case LUNTANNEWFABU:
			url = CGOOD + "app/api/v1/community/forum/latest?api_key=YOUR_API_KEY";// 最新发布
			break;
		case LUNTANMINEFATIE:
			// LUNTANMINEFATIE and LUNTANMINEFATIEs give identical addresses. The same holds for
			// every later pair whose names differ only by a trailing "s", so editing one case of a
			// pair without the other makes them diverge.
			url = CGOOD + "app/api/v1/community/forum/myposts";// 我的发帖
			break;
		case LUNTANMINEFATIEs:
			url = CGOOD + "app/api/v1/community/forum/myposts";// 我的发帖
			break;
		case LUNTANXIANGQING:
			// Returns the token "luntan" rather than an address. Three constants share it, so a
			// caller that only looks at the returned string cannot tell them apart.
			url = "luntan";
			break;
		case LUNTANXIANGQINGHUIFU:
			url = "luntan";
			break;
		case LUNTANXIANGQINGNEWHUIFU:
			url = "luntan";
			break;
		case JISHUSUBMIT:
			url = CGOOD + "app/api/v1/function/tech/apply";// 技术部申请
			break;
		case RENSHIXQ:
			// Another bare token; these values carry no CGOOD prefix, so a caller that needs them
			// as plain markers keeps working if CGOOD changes.
			url = "renshi";// 人事详情
			break;
		case HUIYING:
			url = CGOOD + "app/api/v1/replied/sys/remind";// 申请回应
			break;
		case HUIYINGKONGJIANXIANGQING:
			url = "huiyingkongjianxiangqing";// 申请回应空间详情
			break;
		case HUIYINGSHENPIKONGJIAN:
			url = "huiyingshenpikongjian";// 申请回应审批空间
			break;
		case RENSHIXINXILIEBIAO:
			url = CGOOD + "app/api/v1/resources/users";// 人事信息列表
			break;
		case RENSHIXINXILIEBIAOs:
			url = CGOOD + "app/api/v1/resources/users";// 人事信息列表
			break;
		case KONGJIANSUBMIT:
			url = CGOOD + "app/api/v1/function/space/apply";// 空间提交
			break;
		case KONGJIANSUBMITJILU:
			url = CGOOD + "app/api/v1/function/space/record";// 空间提交记录
			break;
		case KONGJIANSUBMITJILUs:
			url = CGOOD + "app/api/v1/function/space/record";// 空间提交记录
			break;
		case XINGZHENGSUBMIT:
			url = CGOOD + "app/api/v1/function/administrative/apply";// 行政部门提交
			break;
		case XINGZHENGSUBMITJILU:
			url = CGOOD + "app/api/v1/function/administrative/record";//行政部门提交记录
			break;
		case XINGZHENGSUBMITJILUs:
			url = CGOOD + "app/api/v1/function/administrative/record";//行政部门提交记录
			break;
		case XINGZHENGSHENGQINGXIANGQING:
			url = "XINGZHENGSHENGQINGXIANGQING";// 行政部申请详情
			break;
		case FALVSUBMITJILU:
			url = CGOOD + "app/api/v1/function/law/record";// 法律部申请记录
			break;
		case FALVSUBMITJILUs:
			url = CGOOD + "app/api/v1/function/law/record";// 法律部申请记录
			break;
		case FALVSHENQINGXIANGQING:
			url = "falvshenqingxiangqing";//法律部申请详情
			break;
		case JISHUSUBMITJILU:
			url = CGOOD + "app/api/v1/function/tech/record";// 技术部申请记录
			break;
		case JISHUSUBMITJILUs:
			url = CGOOD + "app/api/v1/function/tech/record";// 技术部申请记录
			break;
		case JISHUSHENQINGXIANGQING:
			url = "jishushenqingxiangqing";//技术部申请详情
			break;
		case DUANXINLIEBIAO:
			url = CGOOD + "app/api/v1/replied/sms/list";//短信列表
			break;
		case DUANXINLIEBIAOs:
			url = CGOOD + "app/api/v1/replied/sms/list";//短信列表
			break;
		case DUANXINISREAD:
			url = CGOOD + "app/api/v1/replied/sms/read";//短信是否已读
			break;
		case YOUXIANGSJX:
			url = CGOOD + "app/api/v1/mail/internal/inbox";//邮箱收件箱
			break;
		case YOUXIANGSJXs:
			url = CGOOD + "app/api/v1/mail/internal/inbox";//邮箱收件箱
			break;
		case YOUXIANGSJXDEL:
			url = "YOUXIANGSJXDEL";//邮箱收件箱删除
			break;
		case YOUXIANGCGX:
			url = CGOOD + "app/api/v1/mail/internal/draft";//草稿箱
			break;
		case YOUXIANGCGXs:
			url = CGOOD + "app/api/v1/mail/internal/draft";//草稿箱
			break;
		case YOUXIANGCGXDEL:
			url = "YOUXIANGCGXDEL";//草稿箱删除
			break;
		case YOUXIANGCGXDELs:
			// The "s" variant returns the same token as YOUXIANGCGXDEL, in the same way
			// YOUXIANGYFSDELs matches YOUXIANGYFSDEL below.
			url = "YOUXIANGCGXDEL";//草稿箱删除
			break;	
		case YOUXIANGYFS:
			url = CGOOD + "app/api/v1/mail/internal/outbox";//已发送
			break;
		case YOUXIANGYFSs:
			url = CGOOD + "app/api/v1/mail/internal/outbox";//已发送
			break;
		case YOUXIANGYFSDEL:
			url = "YOUXIANGYFSDEL";//已发送删除
			break;
		case YOUXIANGYFSDELs:
			url = "YOUXIANGYFSDEL";//已发送删除
			break;
		case YOUXIANGLJX:
			url = CGOOD + "app/api/v1/mail/internal/recycle";//垃圾箱
			break;
		case YOUXIANGLJXs:
			url = CGOOD + "app/api/v1/mail/internal/recycle";//垃圾箱
			break;
		case YOUXIANGLJXDEL:
			url = "YOUXIANGLJXDEL";//垃圾箱删除
			break;
		case YOUJIANSEND:
			url = CGOOD + "app/api/v1/mail/internal/send";//发送邮件
			break;
		case YOUXIANGREAD:
			// Written as one full literal instead of CGOOD plus a path, so it does not follow
			// changes to CGOOD.
			url = "http://www.oa-server.exampleyouxianggread";//邮箱是否已读
			break;
		case EXIT:
			url = CGOOD + "app/api/v1/index/logout";//退出登录
			break;
		case NEWRICHENG:
			url = CGOOD + "app/api/v1/calendar/create";//新建日程
			break;
		case RICHENGLIST:
			url = CGOOD + "app/api/v1/calendar/list";//日程列表
			break;
		case RICHENGLISTs:
			url = CGOOD + "app/api/v1/calendar/list";//日程列表
			break;
		case PERSONALINFO:
			url = "PERSONALINFO";//个人中心资料
			break;
			/*空间管理*/
		case NEWKONGJIANLIST:
			url = CGOOD + "app/api/v1/function/room/list";//空间管理新列表
			break;
		case NEWKONGJIANSHENQING:
			// Two fixed query flags come first and the session key is appended last, so the final
			// string has the form "...room/apply?isRemind=true&isMail=false&api_key=<key>".
			url = CGOOD + "app/api/v1/function/room/apply?isRemind=true&isMail=false&api_key="+SessionHelper.getInstance().getApiKey();//空间管理新申请
			break;
			/*文件*/
		case FILESEEMINE:
			url = CGOOD + "app/api/v1/disk/myfiles";//查看自己的文件信息列表
			break;
		case FILEDOWNLOAD:
			url = "";//下载文件/查看文件
			break;
		case FILECREATEFOLDER:
			// From here, FILECREATEFOLDER, FILENEWNAME, FILEGONGXIANG, FILEDISKDISPLAY and FILEGX
			// all append the current session key, while FILESEEMINE and FILEDELETE do not.
			url = CGOOD + "app/api/v1/disk/create/folder?api_key="+SessionHelper.getInstance().getApiKey();//创建文件夹
			break;
		case FILENEWNAME:
			url = CGOOD + "app/api/v1/disk/rename?api_key="+SessionHelper.getInstance().getApiKey();//重命名
			break;
		case FILEGONGXIANG:
			url = CGOOD + "app/api/v1/disk/share?api_key="+SessionHelper.getInstance().getApiKey();//文件共享设置
			break;
		case FILEDELETE:
			url = "FILEDELETE";//文件删除
			break;
		case FILEDISKDISPLAY:
			url = CGOOD + "app/api/v1/disk/useSpace?api_key="+SessionHelper.getInstance().getApiKey();//文件空间显示
			break;
		case FILEGX:
			url = CGOOD + "app/api/v1/disk/sharefiles?api_key="+SessionHelper.getInstance().getApiKey();//文件共享
			break;	
			/*业务历史，融资*/
			case VCLISHILIST:
			// The history list cases below come in pairs that share one
			// "app/api/v1/function/.../list" path.
			url = CGOOD + "app/api/v1/function/vc/list";//历史列表
			break;
			case VCLISHILISTs:
			url = CGOOD + "app/api/v1/function/vc/list";//历史列表
			break;
			
			/*业务历史，财务*/
			case CWLISHILIST:
			url = CGOOD + "app/api/v1/function/finance/record/list";//财务记录列表
			break;
			case CWLISHILISTs:
			url = CGOOD + "app/api/v1/function/finance/record/list";//财务记录列表
			break;

			case ZCLISHILIST:
			url = CGOOD + "app/api/v1/function/zhongchou/list";//众筹列表
			break;
			case ZCLISHILISTs:
			url = CGOOD + "app/api/v1/function/zhongchou/list";//众筹列表
			break;

			case PELISHILIST:
			url = CGOOD + "app/api/v1/function/pe/list";//PE列表
			break;
			case PELISHILISTs:
			url = CGOOD + "app/api/v1/function/pe/list";//PE列表
			break;

			case CAIWUSUBMIT:
			// These submit cases return to the older "m/...do" form even though they sit among the
			// app/api/v1 history cases.
			url = CGOOD + "m/addOaFinanceApply.do";//财务申请
			break;
			case FALVSUBMIT:
			url = CGOOD + "m/addOaLawApply.do";//法律申请
			break;

			case ZCSUBMIT:
			url = CGOOD + "m/addOaJrzcApply.do";//众筹申请
			break;

			/*业务历史，车务*/
		case LISHICHEDUI:
			// The car record list shares its path between LISHICHEDUI and LISHICHEDUIs.
			url = CGOOD + "app/api/v1/function/car/record/list";//历史列表
			break;
		case LISHICHEDUIs:
			url = CGOOD + "app/api/v1/function/car/record/list";//历史列表
			break;
		/*业务历史，会议*/
		case LISHIMEETTINGMINEAPPLY:
			// The three conference list pairs differ only in the segment after conference/ (apply,
			// will, already).
			url = CGOOD + "app/api/v1/function/conference/apply/list";//我的申请
			break;
		case LISHIMEETTINGMINEAPPLYs:
			url = CGOOD + "app/api/v1/function/conference/apply/list";//我的申请
			break;
		case LISHIMEETTINGUPCOMING:
			url = CGOOD + "app/api/v1/function/conference/will/list";//即将开始
			break;
		case LISHIMEETTINGUPCOMINGs:
			url = CGOOD + "app/api/v1/function/conference/will/list";//即将开始
			break;
		case LISHIMEETTINGALREADY:
			url = CGOOD + "app/api/v1/function/conference/already/list";//已结束
			break;
		case LISHIMEETTINGALREADYs:
			url = CGOOD + "app/api/v1/function/conference/already/list";//已结束
			break;
		case QUERYEMPLOYEEDETAIL:
			// The path ends with a literal segment after emp/ that getUrl has no parameter to
			// change, and the session key is appended after it.
			url = CGOOD + "app/api/v1/resources/emp/312015103144103559302?api_key="+SessionHelper.getInstance().getApiKey();//查询员工详情
			break;
		
			/*空间管理统计*/
		
		case NEWKONGJIANTONGJI:
			// Both constants of this pair return the same room record path.
			url = CGOOD + "app/api/v1/function/room/record";//统计
			break;
		case NEWKONGJIANTONGJIs:
			url = CGOOD + "app/api/v1/function/room/record";//统计
			break;
		// Any constant without a case, or one added to UrlType later without a case here, leaves
		// url null; callers must check for null before building a request.
		default:
			break;
		}

		// A single return point, so every case above relies on break to skip the remaining
		// assignments.
		return url;

	}

}
