package com.ixlavia.commonsdk.core;

/**
 * @Description 路由
 */
public interface RouterHub {

    //app组件
    String APP = "/app";
    //登录
    String LOGIN_ACTIVITY = APP + "/LoginActivity";
    //自定义WEBVIEW
    String WEB_ACTIVITY = APP + "/CustomWebActivity";
    //用户信息
    String USER_INFO_SERVICE = APP + "/User_Info";
    //消息通知列表
    String MESSAGE_NOTICE_ACTIVITY = APP + "/MessageNoticeActivity";
    //班主任登录
    String HEADMASTER_LOGIN = "/headmaster/login";

    //班主任组件
    String HEADMASTER = "/headmaster";
    //班主任组件 活动详情
    String TEACHER_ACTIVE_DETAIL_ACTIVITY = HEADMASTER + "/ActiveDetailActivity";

    //社区组件
    String SNS = "/sns";
    //社区用户登录
    String SNS_USER_LOGIN = SNS + "/Sns_Login";
    //微吧片段
    String SnsCommunity = SNS + "/SnsCommunityFragment";
    //圈子详情
    String SnsWeibaDetail = SNS + "/SnsWeibaDetail";
    //话题论坛
    String SnsWeiboTopic = SNS + "/SnsWeiboTopic";
    //发动态
    String SnsPost = SNS + "/SnsPost";
    //成员
    String SnsMember = SNS + "/SnsMember";
    //用户详情
    String SnsUserDetail = SNS + "/SnsUserDetail";

    //im组件
    String IM = "/im";
    //im用户登录
    String IM_USER_LOGIN = IM + "/Im_Login";
    //消息
    String IM_CONVERSATION = IM + "/Im_Conversation";
    //聊天
    String ChatActivity = IM + "/ChatActivity";
    //消息列表
    String IM_TAB_FRAGMENT = IM + "/IMTabFragment";
    //消息主页
    String IM_MAIN_TAB = IM + "/IM_MAIN_TAB";

    //学习组件
    String LEARN = "/learn";
    //问题
    String LearnQuestion = LEARN + "/LearnQuestion";
    //学习通知
    String LearnStudyNotice = LEARN + "/StudyNoticeActivity";
    //学习通知详情
    String LearnStudyNoticeDetail = LEARN + "/LearnStudyNoticeDetail";
    //学籍异动
    String LearnGraduation = LEARN + "/LearnGraduationIndexActivity";
    //教材订单
    String LearnTextbook = LEARN + "/LearnTextbookListActivity";
    //考试报名
    String LearnExamIndex = LEARN + "/LearnExamIndexActivity";
    //订单支付
    String LearnOrderPayment = LEARN + "/LearnOrderPaymentActivity";
    //地址
    String LearnAddress = LEARN + "/LearnAddressActivity";
    //学分认证
    String LEARNSCORCE_ACTIVITY = LEARN + "/LearnScoreActivity";

    //客户服务组件
    String Customer = "/customer";
    //客服系统初始化
    String CUSTOMER_INIT_SERVICE = Customer + "/Init_Service";
    //FAQ
    String FAQ_ACTIVITY = Customer + "/KfFAQActivity";

    //直播组件
    String Live = "/Live";
    //直播主页
    String LIVEMAIN_ACTIVITY = Live + "/LiveStudyMainActivity";
    //直播详情
    String LIVEDETAIL_ACTIVITY = Live + "/LiveDetailActivity";
    //课程直播
    String LIVETUTORING_ACTIVITY = Live + "/LiveTutoringActivity";
    //点播页面
    String LIVEVOD_ACTIVITY = Live + "/LiveVodActivity";
    //直播活动
    String LIVEACTION_ACTIVITY = Live + "/LiveActionActivity";

    //教学组件
    String STUDY = "/study";
    //查看活动详情（学生）
    String ACTIVE_DETAIL_ACTIVITY = APP + "/ActiveDetailActivity";
    //教学
    String STUDYMAIN_ACTIVITY = STUDY + "/StudyMainActivity";

}
