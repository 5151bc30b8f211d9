/*
 * Declares the HTTP endpoints of a live-room, video and match-score backend as Retrofit method
 * signatures, with no logic of its own. Retrofit turns each abstract method into one request: the
 * method annotation picks verb and path, parameter annotations place each argument in the query
 * string, path, form body, multipart body or headers, and the declared return type picks how the
 * reply is parsed. Most methods return an RxJava 2 Observable, so the Retrofit instance that
 * builds this interface needs an RxJava 2 call adapter, plus converters that can produce both raw
 * String and the model classes. Two methods return a plain Call instead. Several paths are
 * declared more than once with a different result model or extra parameters, so one server reply
 * can be read into different models. Only the methods taking a Cookie argument set a session
 * header themselves.
 */
package com.solrivex.beststar.model;

import com.solrivex.beststar.model.feedback_item.FeedbackItem;
import com.solrivex.beststar.model.gift_list.GiftList;
import com.solrivex.beststar.model.im.RecentAccount;
import com.solrivex.beststar.model.my_info.MyInfo;
import com.solrivex.beststar.model.player.Player;
import com.solrivex.beststar.model.report_item.ReportItem;
import com.solrivex.beststar.model.video.Video;
import com.solrivex.beststar.model.video_comment.VideoComment;
import com.solrivex.beststar.model.video_comment_replies.Video_Comment_Replies;
import com.solrivex.beststar.modelnew.BasicBase;
import com.solrivex.beststar.modelnew.BasicBaseBoolean;
import com.solrivex.beststar.modelnew.BasicBaseNum;
import com.solrivex.beststar.modelnew.ErrorLogApi;
import com.solrivex.beststar.modelnew.JsonpBase;
import com.solrivex.beststar.modelnew.account.AccountBase;
import com.solrivex.beststar.modelnew.all_type.AllTypeBase;
import com.solrivex.beststar.modelnew.all_type.MainGroupBaseM;
import com.solrivex.beststar.modelnew.assets.AssetBase;
import com.solrivex.beststar.modelnew.banner.BannerBase;
import com.solrivex.beststar.modelnew.channel.ChannelModel;
import com.solrivex.beststar.modelnew.chat_robot.ChatbotBase;
import com.solrivex.beststar.modelnew.comment.CommentBase;
import com.solrivex.beststar.modelnew.envelope.EnvelopeBase;
import com.solrivex.beststar.modelnew.event.EventBase;
import com.solrivex.beststar.modelnew.game_status.GameStatusJson;
import com.solrivex.beststar.modelnew.global.ChatOpenBase;
import com.solrivex.beststar.modelnew.global.MsgOpenBase;
import com.solrivex.beststar.modelnew.history.MatchHistoryBase;
import com.solrivex.beststar.modelnew.host.HostBase;
import com.solrivex.beststar.modelnew.hot.HotHomeNew;
import com.solrivex.beststar.modelnew.hot.HotHomeTop;
import com.solrivex.beststar.modelnew.im.BlacklistBase;
import com.solrivex.beststar.modelnew.im.contact.IMContactBase;
import com.solrivex.beststar.modelnew.live_room.LiveRoom;
import com.solrivex.beststar.modelnew.live_room.OtherScheduleRooms;
import com.solrivex.beststar.modelnew.login.LoginBase;
import com.solrivex.beststar.modelnew.match.MatchHomeBase;
import com.solrivex.beststar.modelnew.match.MatchListInfoNew;
import com.solrivex.beststar.modelnew.match_host.MatchHostBase;
import com.solrivex.beststar.modelnew.match_info.main.MatchMainBase;
import com.solrivex.beststar.modelnew.match_info.sub.GameSubBase;
import com.solrivex.beststar.modelnew.msg.ChatMsgBase;
import com.solrivex.beststar.modelnew.news.NewsBase;
import com.solrivex.beststar.modelnew.product_buy.ProductBuy;
import com.solrivex.beststar.modelnew.product_detail.ProductDetailBase;
import com.solrivex.beststar.modelnew.product_exchange.ProductExchange;
import com.solrivex.beststar.modelnew.product_list.ProductBase;
import com.solrivex.beststar.modelnew.promotion.PromotionBase;
import com.solrivex.beststar.modelnew.room_iframe.RoomIFrame;
import com.solrivex.beststar.modelnew.social_info.SocialInfo;
import com.solrivex.beststar.modelnew.subscribed.SubscribedBase;
import com.solrivex.beststar.modelnew.tasks.DailyAttendance;
import com.solrivex.beststar.modelnew.tasks.DailyAttendanceContent;
import com.solrivex.beststar.modelnew.tasks.DailyAttendanceOption;
import com.solrivex.beststar.modelnew.tasks.DailyAttendanceStatus;
import com.solrivex.beststar.modelnew.tasks.DailyTask;
import com.solrivex.beststar.modelnew.tasks.NewbieTask;
import com.solrivex.beststar.modelnew.tasks.ReferralRegister;
import com.solrivex.beststar.modelnew.tasks.ReferralSet;
import com.solrivex.beststar.modelnew.type.AllChildType;
import com.solrivex.beststar.modelnew.type.TypeModel;
import com.solrivex.beststar.modelnew.user_activity.User_activity;
import com.solrivex.beststar.modelnew.version.AppVersionBase;
import com.solrivex.beststar.modelnew.video.ItemLikeBase;
import com.solrivex.beststar.modelnew.video.VideoBase;
import com.solrivex.beststar.modelnew.video.VideoBaseV2;
import com.solrivex.beststar.modelnew.video.VideoRoomBase;
import com.solrivex.beststar.modelnew.video_lib.VideoLibBase;
import com.solrivex.beststar.modelnew.video_type.SubTypeBase;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import io.reactivex.Observable;

/**
 * Retrofit.create builds the implementation at runtime. Calling a method sends nothing; the
 * request goes out when the returned Observable is subscribed or the Call executed or enqueued,
 * and each further subscription sends a fresh request. Paths that begin with a slash resolve
 * against the host root of the base URL and drop any path the base URL has. Paths without one,
 * such as api/auth/login or getTypes, are appended to the base URL's path, so the two styles reach
 * the same place only when the base URL has no path.
 */
public interface RetrofitHttpAPI {

    /**
     * 发送错误日志
     */
    @POST("/api/report")
    Observable<String> setErrorLog(@Body ErrorLogApi body);

    /**
     * 登录
     */
    @POST("api/auth/login")
    Observable<LoginBase> login(@Query("phone") String account,
                       @Query("password") String password,
                       @Query("IMEI") String imei,
                       @Query("model") String model,
                       @Query("manufacturer") String manufacturer,
                       @Query("RegistrationID") String run_time);

    /**
     * The String result hands over the body without JSON mapping; that needs a scalar converter
     * registered ahead of any JSON converter, which would otherwise claim String too.
     */
    @GET("/auth/logout")
    Observable<String> logout();

    /**
     * Sends the same device fields as login, but as a GET; the argument named run_time fills the
     * RegistrationID query key.
     */
    @GET("/app/push/init")
    Observable<String> pushInit(@Query("IMEI") String imei,
                       @Query("model") String model,
                       @Query("manufacturer") String manufacturer,
                       @Query("RegistrationID") String run_time);

    /**
     * Hits the same /myInfo endpoint as getAccInfo but parses into MyInfo and sets the Cookie
     * header per call; Retrofit leaves out a header whose value is null, so passing null sends no
     * Cookie from this method.
     */
    @GET("/myInfo")
    Observable<MyInfo> getMyInfo(@Header("Cookie") String sessionId);

    /**
     * Reads the same /myInfo reply as getMyInfo into AccountBase, so both models must fit one
     * server reply and a change to its fields touches both.
     */
    @GET("/myInfo")
    Observable<AccountBase> getAccInfo();

    @POST("/auth/modify_phone")
    Observable<BasicBase> updatePhone(@Query("old_phone") String old_phone,
                             @Query("new_phone") String new_phone);

    /**
     * The phone query key is filled from the argument named new_phone, and password from n_psw.
     */
    @POST("/auth/forget")
    Observable<BasicBase> updatePass(@Query("phone") String new_phone,
                            @Query("password") String n_psw,
                            @Query("code") String code);

    /**
     * The type string is passed through unchanged, so its accepted values are set only by the
     * server.
     */
    @POST("/auth/verify_sms_code_api")
    Observable<BasicBase> verifySms(@Query("phone") String phone,
                           @Query("sms_code") String code,
                           @Query("type") String type);

    /**
     * 检查 IP
     */
    @GET("/checkIP")
    Observable<BasicBase> checkIP();

    /**
     * The fixed query index=appindex sits inside the path. The banner methods differ only in this
     * value (appindex, appindex1, appindex2), and getChatRobot reuses the endpoint with room6.
     */
    @GET("/getBanner?index=appindex")
    Observable<BannerBase> getBanner();

    @GET("/getBanner?index=appindex1")//设置APP一打开的页面显示内容、及广告（走马灯）
    Observable<BannerBase> getBannerLaunch();

    @GET("/getBanner?index=appindex2")//固定跳转的页面
    Observable<BannerBase> getLdEventFab();

    /**
     * Parsed into HotHomeTop; getHotHomeNew reads the different path /hot/home.
     */
    @GET("/hot/top")
    Observable<HotHomeTop> getHotTopNew();

    /**
     * The product id is an int, so it can never be null and the key is always sent; the String
     * result leaves the reply unparsed.
     */
    @POST("/product/addCount")
    Observable<String> clickProductRecord(@Query("product_id") int product_id);

    /**
     * The id travels in the URL of a POST rather than in a body, and the outcome is read as
     * ProductBuy.
     */
    @POST("/product/buy")
    Observable<ProductBuy> buyExchangeItem(@Query("product_id") int product_id);

    /**
     * The three int filters cannot be null, so their keys are always in the URL, for example
     * page=1&price_min=0&price_max=0&bookmark=0 when zeros are passed; only sort is dropped when
     * null.
     */
    @GET("/product/apiShopList")
    Observable<ProductBase> getProductList(@Query("page") int page,
                                  @Query("price_min") int price_min,
                                  @Query("price_max") int price_max,
                                  @Query("sort") String sort,
                                  @Query("bookmark") int bookmark);

    /**
     * The int id fills the {id} segment and cannot be null, so the path is always complete.
     */
    @GET("/product/apiShopDetail/{id}")
    Observable<ProductDetailBase> getProductDetail(@Path("id") int id);

    /**
     * Same path and ProductBase model as getProductList, but sends no query at all.
     */
    @GET("/product/apiShopList")
    Observable<ProductBase> getProductType();

    /**
     * Takes no parameters and reads the reply as ProductExchange.
     */
    @GET("/product/exchange")
    Observable<ProductExchange> getProductExchange();

    /**
     * limit is 9223372036854775807, which is Long.MAX_VALUE, so page 1 is asked to hold every
     * asset log entry at once; there is no page argument to fetch more.
     */
    @GET("/api/user/assets/log?page=1&limit=9223372036854775807")
    Observable<AssetBase> getAssets();

    /**
     * getTypes
     */
    @GET("getTypes")
    Observable<AllTypeBase> getVideoType();

    /**
     * /video/parent_type/{master-id}
     */
    @GET("/video/parent_type/{id}")
    Observable<VideoRoomBase> getVideoRoomVid(
            @Path("id") String id);

    /**
     * /api/type/allChildList
     */
    @GET("/api/type/allChildList")
    Observable<AllChildType> getAllChildType();

    /**
     * Returns a plain Call rather than an Observable, so the caller must execute or enqueue it
     * itself, and one Call can run only once; clone it to repeat the request.
     */
    @GET("/feedbackItem")
    Call<FeedbackItem> getFeedbackItem();

    /**
     * Same Call-based handling as getFeedbackItem, with the same run-once rule.
     */
    @GET("/reportItem")
    Call<ReportItem> getReportItem();

    @GET("/api/nav/menu")
    Observable<MainGroupBaseM> getHomeNav();

    @GET("/getNews")
    Observable<NewsBase> getHomeNews();


    /**
     * Reuses the banner endpoint with index=room6 but parses into ChatbotBase, so the reply for
     * that slot must match the chat-bot model rather than BannerBase.
     */
    @GET("/getBanner?index=room6")
    Observable<ChatbotBase> getChatRobot();

    /**
     * Sends the bare path. getMatchListGameN hits the same path with parent and child, and
     * Retrofit omits null query values, so getMatchListGameN(null, null) sends exactly this
     * request.
     */
    @GET("/program/listwithgame")
    Observable<MatchListInfoNew> getMatchListGame();

    /**
     * GET /program/listwithgame
     * arg: parent、child
     * show: 所有配置的直播游戏列表
     */
    @GET("/program/listwithgame")
    Observable<MatchListInfoNew> getMatchListGameN(@Query("parent") String parent,
                                          @Query("child") String child);

    /**
     * Relative path, so it resolves under the base URL's path; getProgramTypeNew reads
     * program/livetype/list into the same TypeModel.
     */
    @GET("program/livetype")
    Observable<TypeModel> getProgramLiveTypeOld();

    @GET("program/livetype/list")
    Observable<TypeModel> getProgramTypeNew();


    @GET("/matchScheduleSportList")
    Observable<MatchHomeBase> getHomeMatch();


    /**
     * Relative path like getProgramLiveTypeOld. The reply is read into HostBase, the model also
     * used by getMoreHostNew and getWatchedLive, so one parser serves all three host lists.
     */
    @GET("hot/recommend")
    Observable<HostBase> getHomeHosts();

    @GET("/hot/home")
    Observable<HotHomeNew> getHotHomeNew();

    /**
     * JsonpBase is also the result of sendGift, so this model has to fit both replies.
     */
    @GET("/get_League_Board_Json")
    Observable<JsonpBase> getLeague();


    @GET("/account_room/list") // more  host
    Observable<HostBase> getMoreHostNew();

    /**
     * 直播间左边按钮 - 礼物列表
     * GET api/room/gift/list
     */
    @GET("/api/room/gift/list")
    Observable<GiftList> getGiftList();

    /**
     * Read into VideoLibBase, the same model getSubbedLive uses.
     */
    @GET("/api/focus/account_room")
    Observable<VideoLibBase> getSuggestedLive();

    /**
     * Same subs_list path as getLiveAmount. Here no query is sent and the reply is read as a list;
     * getLiveAmount adds living and count and reads a BasicBaseNum instead.
     */
    @GET("/api/focus/subs_list")
    Observable<VideoLibBase> getSubbedLive();

    /**
     * Both parameters are primitives and always sent; a boolean is written as true or false,
     * giving for example living=1&count=true.
     */
    @GET("/api/focus/subs_list")
    Observable<BasicBaseNum> getLiveAmount(@Query("living") int living, @Query("count") boolean count);

    @GET("/api/focus/hot_video_list")
    Observable<VideoBase> getSuggestedVideos();

    /**
     * The fixed types query picks the record kind: types=video is read as VideoBase here, and
     * types=live in getWatchedLive as HostBase.
     */
    @GET("/my/WatchRecordList?types=video")
    Observable<VideoBase> getWatchedVideo();

    @GET("/my/WatchRecordList?types=live")
    Observable<HostBase> getWatchedLive();

    /**
     * take=99 is fixed in the path, so at most 99 entries are requested and no argument allows
     * paging past them; getCollection uses the same cap.
     */
    @GET("/my/subsList?take=99")
    Observable<SubscribedBase> getSubscribeList();

    @GET("/my/CollectionList?take=99")
    Observable<VideoBase> getCollection();

    /**
     * Another collection list, under /api/focus, read into the same VideoBase model as
     * getCollection.
     */
    @GET("/api/focus/collection_list")
    Observable<VideoBase> getCollectionNew();

    @GET("/short_film_carousel") // more  video
    Observable<VideoBase> getShortVideo();

    @GET("/get/app/version/android")// 版本更新
    Observable<AppVersionBase> getAppVersionN();

    /**
     * gameMainInfo
     * GET /api/match/score
     * arg: mid
     * show: 获取比赛基础数据(小节比分、开始时间等)
     */
    @GET("/api/match/score")
    Observable<MatchMainBase> getGameMainInfo(@Query("mid") String mid);

    /**
     * gameSubInfo
     * GET /api/match/stats
     * arg: mid
     * show: 获取比赛扩展数据(阵容，得分，犯规等)
     */
    @GET("/api/match/stats")
    Observable<GameSubBase> getGameExtraStat(@Query("mid") String mid);

    /**
     * matchHost
     * GET /api/match/account
     * arg: mid
     * show: 获取播主列表
     */
    @GET("/api/match/account")
    Observable<MatchHostBase> getMatchLiveHost(@Query("mid") String mid);


    /**
     * GET /room_other_schedule_rooms
     * 其他进程日程
     */
    @GET("/room_other_schedule_rooms")
    Observable<OtherScheduleRooms> getOtherSchedule(@Query("room_id") String room_id, @Query("mid") String mid);

    /**
     * gameJson
     * 获取比分接口
     */
    @Headers("Content-Type: application/json")
    @GET("{callUrl}")
    Observable<String> getGameJsonTest(@Path(value = "callUrl", encoded = true) String callUrl);

    /**
     * 按完整路径获取 JSON 字符串
     */
    @Headers("Content-Type: application/json")
    @GET("{callUrl}")
    Observable<String> getJsonP(@Path(value = "callUrl", encoded = true) String callUrl);

    /**
     * Relative path. A null id makes Retrofit throw while building the request, because path
     * values cannot be null, so nothing is sent.
     */
    @GET("channel/info/{id}")
    Observable<ChannelModel> getChannelInfoNew(@Path("id") String id);

    /**
     * The reply stays a raw String, so the caller does its own parsing.
     */
    @GET("/channel/program/{id}")
    Observable<String> getChannelGame(@Path("id") String id);

    /**
     * @description 播主收藏或取消.
     */
    @POST("/api/user/focus")
    Observable<Object> setUserFocus(@Query("roomId") String roomId,
                           @Query("focus") String focus);//1;收藏，0取消

    /**
     * @description 视频收藏或取消.
     */
    @POST("/api/user/focus")
    Observable<Object> setVideoCollect(@Header("Cookie") String sessionId,
                              @Query("roomId") String roomId,
                              @Query("focus") String focus,
                              @Query("type") String type);//1;收藏，0取消

    /**
     * Same path and query keys as setVideoCollect, but with no Cookie argument and a raw String
     * result instead of Object. setUserFocus and setHostFocus also post to this path.
     */
    @POST("/api/user/focus")
    Observable<String> setVideoCollectN(@Query("roomId") String roomId,
                               @Query("focus") String focus,
                               @Query("type") String type);//1;收藏，0取消

    /**
     * POST /reserveMatchSchedule
     * 预约比赛配置
     */
    @POST("/reserveMatchSchedule")
    Observable<String> reserveMatch(
            @Query("sch_id") String sch_id,
            @Query("status") String status);


    /**
     * GET /getNews/activity
     * show: 获取新闻或活动列表
     */
    @GET("/getNews/activity")
    Observable<EventBase> getEvents(@Query("focus") Integer focus);

    /**
     * GET /live_room
     * room_num
     */
    @GET("/live_room")
    Observable<LiveRoom> getLiveRoomNoMid(
            @Header("Cookie") String sessionId,
            @Query("room_num") String room_num);

    /**
     * GET /live_room
     * room_num
     */
    @GET("/live_room")
    Observable<LiveRoom> getLiveRoom(
            @Header("Cookie") String sessionId,
            @Query("room_num") String room_num,
            @Query("mid") String mid);

    /**
     * 获取比赛状态
     */
    @GET("/room_game_status_file")
    Observable<GameStatusJson> getGameStatusMid(
            @Query("mid") String mid);

    /**
     * 获取社交信息
     */
    @GET("/api/social_info")
    Observable<SocialInfo> getSocialInfo();

    /**
     * 获取聊天记录
     */
    @GET("/api/message/get")
    Observable<ChatMsgBase> getIMChatHistory(@Query("send_account_id") String sendId);

    /**
     * 发送聊天内容
     */
    @POST("/api/message/add_message")
    Observable<ResponseBody> sendMsg(@Query("account_id") String sendId,
                            @Query("content") String content);

    /**
     * 直播间用户信息与直播间信息
     */
    @GET("/social/get")
    Observable<SocialInfo> getLiveSocial(@Query("room_num") String room_num);

    /**
     * 直播间，聊天信息列表
     */
    @GET("/api/message/get_recent_account")
    Observable<RecentAccount> getRecentAccount(@Header("Cookie") String sessionId);

    @FormUrlEncoded
    @POST("api/room/gift/send")
    Observable<JsonpBase> sendGift(@Field("room_id") String room_id,
                          @Field("gift_id") String gift_id);

    /**
     * The Cookie header is supplied per call, as in getMyInfo; a null value sends no Cookie
     * header.
     */
    @GET("/api/playerInfo")
    Observable<Player> getPlayerInfo(
            @Header("Cookie") String sessionId,
            @Query("id") String id);

    /**
     * Wrapping the model in Response makes the Observable emit for any HTTP status, with code and
     * headers readable. On an error status body() is null instead of the stream failing. getVideo
     * reads the same path into the older Video model.
     */
    @GET("/video/{id}")
    Observable<Response<VideoBaseV2>> getVideoNew(
            @Header("Cookie") String sessionId,
            @Path("id") String id);

    /**
     * Same path and Response wrapping as getVideoNew, so callers must check isSuccessful or a null
     * body themselves.
     */
    @GET("/video/{id}")
    Observable<Response<Video>> getVideo(
            @Header("Cookie") String sessionId,
            @Path("id") String id);

    /**
     * Same path as getVideoComments, but with a Cookie header and the VideoComment model.
     */
    @GET("/video/comments/{id}")
    Observable<VideoComment> getVideoComment(
            @Header("Cookie") String sessionId,
            @Path("id") String id);


    /**
     * GET /video/comments/{id}
     */
    @GET("/video/comments/{id}")
    Observable<CommentBase> getVideoComments(
            @Path("id") String id);

    /**
     * Adds a Cookie header and reads into Video_Comment_Replies; getCommentReply reads the same
     * path into CommentBase without a header.
     */
    @GET("/video/comments/replies/{id}")
    Observable<Video_Comment_Replies> getVideoCommentReplies(
            @Header("Cookie") String sessionId,
            @Path("id") String id);

    @GET("/video/comments/replies/{id}")
    Observable<CommentBase> getCommentReply(
            @Path("id") String id);

    @POST("/api/message/add/blacklist")
    Observable<ResponseBody> addBlackList(@Query("blacklist_account_id") String blacklist_account_id);

    @GET
    Observable<String> delBlackList(@Url String url);

    @GET("/api/message/get/my/blacklist")
    Observable<BlacklistBase> getBlackList();

    @GET("/api/video?limit=99")
    Observable<SubTypeBase> getListByType(@Query("start_at") String start_at,
                                 @Query("live_type_id") String live_type_id,
                                 @Query("page") String page,
                                 @Query("account_id") String account_id);

    /**
     * Same as getListByType plus mid, giving for example
     * /api/video?limit=99&start_at=…&live_type_id=…&page=…&account_id=…&mid=….
     */
    @GET("/api/video?limit=99")
    Observable<SubTypeBase> getListByTypeMid(@Query("start_at") String start_at,
                                    @Query("live_type_id") String live_type_id,
                                    @Query("page") String page,
                                    @Query("account_id") String account_id,
                                    @Query("mid") String mid);

    /**
     * 发送评论
     */
    @FormUrlEncoded
    @POST("video/save/comments")
    Observable<BasicBaseBoolean> postComment(
            @Field("video_id") String video_id,
            @Field("this_comment_id") String this_comment_id,
            @Field("content") String content);
    /**
     * 发送评论的评论
     */
    @FormUrlEncoded
    @POST("video/save/replies")
    Observable<BasicBaseBoolean> postCommentReply(
            @Field("video_id") String video_id,
            @Field("video_comments_id") String video_comments_id,
            @Field("content") String content);


    /**
     * Sends likable_id and likable_type as a form body. setVideoRLike posts to the same path with
     * an extra like_id and reads the reply as a raw String.
     */
    @FormUrlEncoded
    @POST("video/save/like")
    Observable<ItemLikeBase> setItemLike(@Field("likable_id") String likable_id,
                                @Field("likable_type") String likable_type);

    @FormUrlEncoded
    @POST("video/save/like")
    Observable<String> setVideoRLike(@Field("likable_id") String id,
                            @Field("like_id") String like_id,
                            @Field("likable_type") String likable_type);

    @Multipart
    @POST("/my/upload_icon")
    Observable<ResponseBody> setAccImage(@Part MultipartBody.Part file, @Part("name") RequestBody name);

    /**
     * Same path as setUserFocus, but roomId and focus go in a form-encoded body instead of the
     * query string.
     */
    @FormUrlEncoded
    @POST("/api/user/focus")
    Observable<String> setHostFocus(@Field("roomId") String roomId,
                           @Field("focus") String focus);//1;收藏，0取消

    /**
     * 更新首页小视频观看数据
     */
    @GET("/short_film/saveRecord")
    Observable<BasicBase> setVideoWatched(@Query("video_id") int video_id);

    /**
     * Both ids travel in the URL of the POST, and the reply stays a raw String.
     */
    @POST("/mission/assets/get")
    Observable<String> setMissionAssets(@Query("completed_id") String completed_id,
                               @Query("mission_id") String mission_id);

    /**
     * 获取最新会员活动列表
     */
    @GET("/api/user/activity")
    Observable<User_activity> getUserActivity();

    /**
     * 获取日常任务
     */
    @GET("/daily/list")
    Observable<DailyTask> getDailyTasks();

    /**
     * 获取新手任务
     */
    @GET("/newbie/list")
    Observable<NewbieTask> getNewbieTasks();

    /**
     * Both ids are ints, so both keys are always present in the URL.
     */
    @POST("/api/redenvelope/receive")
    Observable<EnvelopeBase> getEnvelope(@Query("room_id") int room_id,
                                @Query("re_id") int re_id);

    /**
     * 获取聊天对象
     */
    @GET("/api/message/get_recent_account")
    Observable<IMContactBase> getIMContacts();

    /**
     * 获取播主赛事历史
     */
    @GET("/api/team/history")
    Observable<MatchHistoryBase> getMatchHistory(
            @Query("teamId") String teamId);

    /**
     * 获取观看直播间人数
     */
    @GET("room/iframe/{id}")
    Observable<RoomIFrame> getRoomIFrame(
            @Path("id") String id);

    /**
     * Relative path; room_num fills the final segment.
     */
    @GET("api/rooms/getPromoData/{room_num}")
    Observable<PromotionBase> getPromotion(@Path("room_num") String room_num);

    /**
     * Two overloads share this name. With no argument it reads /api/global_setting_group as
     * ChatOpenBase; with one s_key it reads /api/global_setting as MsgOpenBase.
     */
    @GET("/api/global_setting_group")
    Observable<ChatOpenBase> getGlobalSetting();

    @GET("/api/global_setting")
    Observable<MsgOpenBase> getGlobalSetting(@Query("s_key") String s_key);

    /**
     * Read into the same DailyAttendance model that the setAttendanceStatus POST returns, so both
     * replies have to fit it.
     */
    @GET("/api/signin/getSigninDays")
    Observable<DailyAttendance> getDailyAttendance();

    /**
     * 参加签到
     */
    @POST("/api/signin/setSignin")
    Observable<DailyAttendance> setAttendanceStatus();

    /**
     * 签到
     */
    @GET("/api/signin/getSigninContext")
    Observable<DailyAttendanceContent> getDailyAttendanceContent();

    /**
     * 签到
     */
    @GET("/api/signin/getSigninToday")
    Observable<DailyAttendanceStatus> getDailyAttendanceStatus();

    /**
     * 获取签到选项
     */
    @GET("/api/signin/getStatus")
    Observable<DailyAttendanceOption> getDailyAttendanceOption();

    /**
     * 获取当前渠道
     */
    @GET("/referral/set")
    Observable<ReferralSet> getReferralSet();

    /**
     * 渠道入账
     */
    @GET("/referral/get_all?skip=0&take=20")
    Observable<ReferralRegister> getReferralRegister();

}
