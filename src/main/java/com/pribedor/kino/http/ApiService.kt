/*
 * Declares the app's HTTP endpoints as a Retrofit interface whose suspend methods each map to one
 * POST request and return the server's reply wrapped in HttpResult. Most calls send a HashMap that
 * the configured converter serializes as the body, while a few use form fields, multipart parts or
 * no body at all. All fixed paths, and the caller-supplied one in h5Post, are resolved against the
 * base URL of the Retrofit instance that creates this interface. Methods typed HttpResult<Any>
 * leave reading of the payload to their callers, while the rest bind it to a bean class.
 */
package com.pribedor.kino.http

import com.pribedor.common.beans.AdsActionValueBean
import com.pribedor.common.beans.AppConfigBean
import com.pribedor.common.beans.CommonBean
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.LoginResultBean
import com.pribedor.common.beans.PointsDetail
import com.pribedor.common.beans.VideoCategory
import com.pribedor.common.beans.VideoDetailBean
import com.pribedor.common.http.HttpResult
import com.pribedor.kino.beans.ActorDetail
import com.pribedor.kino.beans.ActorListBean
import com.pribedor.kino.beans.AddresList
import com.pribedor.kino.beans.AgenMember
import com.pribedor.kino.beans.AgenPointsMember
import com.pribedor.kino.beans.AgentHome
import com.pribedor.kino.beans.BuyVipHistory
import com.pribedor.kino.beans.CheckinHome
import com.pribedor.kino.beans.CollectionDetailPageBean
import com.pribedor.kino.beans.CollectionPageBean
import com.pribedor.kino.beans.CourseDetail
import com.pribedor.kino.beans.DeleteAccountAgreement
import com.pribedor.kino.beans.FavorPageCategoryBean
import com.pribedor.kino.beans.FeedbackUploadImageResultBean
import com.pribedor.kino.beans.GetAgentMovieDetail
import com.pribedor.kino.beans.GetPromotionInfo
import com.pribedor.kino.beans.HelpList
import com.pribedor.kino.beans.HeziList
import com.pribedor.kino.beans.HomeBean
import com.pribedor.kino.beans.IncomeRecords
import com.pribedor.kino.beans.OrderDetail
import com.pribedor.kino.beans.OrderInfo
import com.pribedor.kino.beans.OrderList
import com.pribedor.kino.beans.PaydaOlqimiList
import com.pribedor.kino.beans.SearchList
import com.pribedor.kino.beans.SearchMovieResultBean
import com.pribedor.kino.beans.SharePosterList
import com.pribedor.kino.beans.ShortVideoPageBean
import com.pribedor.kino.beans.UpdateApp
import com.pribedor.kino.beans.UserInfo
import com.pribedor.kino.beans.VideoAndTiyatirBean
import com.pribedor.kino.beans.VideoCategoryTypes
import com.pribedor.kino.beans.VipList
import com.pribedor.kino.beans.VipTagsList
import com.pribedor.kino.beans.WithdrawalHiistory
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * Retrofit generates the implementation at runtime; because every method is suspend, callers must
 * invoke them from a coroutine, and a failed call surfaces as an exception rather than as a null
 * result.
 */
interface ApiService {

    /**
     * The map's keys and values are sent as they are, and the reply is left as Any, so the caller
     * decides how to read the home page data.
     */
    @POST("/api/open/home_page")
    suspend fun get_home_data_v2(@Body data: HashMap<String,Any>): HttpResult<Any>

    /**
     * Takes no parameters, so the POST goes out with no request body.
     */
    @POST("/api/open/get_action_value_list")
    suspend fun get_action_value_list(): HttpResult<List<AdsActionValueBean>>

    /**
     * The interface fixes no key names for the map, so the filter keys the server expects must be
     * supplied by the caller.
     */
    @POST("/api/open/user/movie/get_category_types")
    suspend fun get_video_category_types(@Body data: HashMap<String,Any>): HttpResult<List<VideoCategoryTypes>>

    @POST("/api/open/user/movie/get_movies")
    suspend fun get_videos(@Body data: HashMap<String,Any>): HttpResult<List<ItemVideoBean>>

    /**
     * Returns a list of SearchList, unlike search_videos further down, which posts to a different
     * path and returns one SearchMovieResultBean.
     */
    @POST("/api/open/search/index")
    suspend fun get_search(@Body data: HashMap<String,Any>): HttpResult<List<SearchList>>

    /**
     * Uses an /api/open path and returns VipTagsList, whereas vip_list below posts to
     * /api/user/vip/index and returns VipList.
     */
    @POST("/api/open/user/vip/get_vips")
    suspend fun get_vip_list(): HttpResult<VipTagsList>

    @POST
    suspend fun h5Post(@Url url: String, @Body data: HashMap<String,Any>): HttpResult<Any>

    /**
     * Sends two parts in one multipart request: filePart carries its own name and headers, and the
     * RequestBody is added as a separate part named file; the caller must build both.
     */
    @Multipart
    @POST("/api/open/upload-file/upload_image")
    suspend fun upload_feedback_image(@Part filePart: MultipartBody.Part, @Part("file") file: RequestBody): HttpResult<FeedbackUploadImageResultBean>

    /**
     * Posts to the same upload path as upload_feedback_image but with only the prebuilt file part,
     * and parses the reply into the same result bean.
     */
    @Multipart
    @POST("/api/open/upload-file/upload_image")
    suspend fun upload_avatar_image(@Part filePart: MultipartBody.Part): HttpResult<FeedbackUploadImageResultBean>

    /**
     * Unlike the map-based calls, this one is form-encoded, so each argument becomes a content,
     * phone or images field; images is a single string, so several image references must be packed
     * into it by the caller.
     */
    @FormUrlEncoded
    @POST("/api/user/feedback/send")
    suspend fun feedback_send_info(@Field("content") content: String, @Field("phone") phone: String, @Field("images") images: String): HttpResult<Any>

    /**
     * The body map is typed String to Int, so every value must be an integer;
     * get_short_video_detail posts to the same path with the same map type and result bean.
     */
    @POST("/api/open/user/movie/app-movie-detailed/get_movie-detailed")
    suspend fun get_video_detail(@Body data: HashMap<String,Int>): HttpResult<VideoDetailBean>

    @POST("/api/open/user/movie/app-movie-detailed/get_movie_item")
    suspend fun get_video_item(@Body data: HashMap<String,Any>): HttpResult<ItemVideoBean>

    /**
     * One endpoint serves both directions; no flag is declared here, so which one applies depends
     * on what the caller puts in the map or on server state.
     */
    @POST("/api/user/favor_or_unfavor")
    suspend fun favor_or_unfavor(@Body data: HashMap<String, Any>): HttpResult<Any>

    @POST("/api/user/get_favor_list")
    suspend fun get_favor_list(@Body data: HashMap<String, Any>): HttpResult<Any>

    @POST("/api/user/get_watch_list")
    suspend fun get_watch_list(@Body data: HashMap<String, Any>): HttpResult<Any>

    @POST("/api/user/get_purchased_movies")
    suspend fun get_buy_list(@Body data: HashMap<String, Any>): HttpResult<Any>

    /**
     * Despite the get_ prefix, this call and the next post to batch delete paths, so calling them
     * removes entries from the favor or watch lists.
     */
    @POST("/api/user/delete_batch_favor_movies")
    suspend fun get_favor_delete_list(@Body data: HashMap<String, Any>): HttpResult<Any>

    @POST("/api/user/delete_batch_watch_movies")
    suspend fun get_watch_delete_list(@Body data: HashMap<String, Any>): HttpResult<Any>


    /**
     * The region data comes back as Any, so the caller must convert it into whatever shape it
     * displays.
     */
    @POST("/api/user/address/get_regions")
    suspend fun get_regions(@Body data: HashMap<String, Any>): HttpResult<Any>

    //-----------------short film
    @POST("/api/open/user/movie/get-short-films")
    suspend fun get_short_films(@Body data: HashMap<String, Any>): HttpResult<List<ItemVideoBean>>
    @POST("/api/open/user/movie/app-movie-detailed/get_movie-detailed")
    suspend fun get_short_video_detail(@Body data: HashMap<String, Int>): HttpResult<VideoDetailBean>
    /**
     * Takes no arguments and returns the whole short film page as one ShortVideoPageBean.
     */
    @POST("/api/open/app-pages/get-short-films-data")
    suspend fun get_short_film_data(): HttpResult<ShortVideoPageBean>
    //---------------- end

    //-----------------collections
    @POST("/api/open/movie/collection/list")
    suspend fun get_collection_data(@Body data: HashMap<String, Any>): HttpResult<CollectionPageBean>

    /**
     * Returns a CollectionDetailPageBean for one collection, while get_collection_data above
     * returns a CollectionPageBean from the list path.
     */
    @POST("/api/open/movie/collection/detail")
    suspend fun get_movie_collection_detailed(@Body data: HashMap<String, Any>): HttpResult<CollectionDetailPageBean>
    //---------------- end

    @POST("/api/open/movie/share_poster_list")
    suspend fun share_poster_list(@Body data: HashMap<String, Any>): HttpResult<SharePosterList>

    //--------------vip--------------
    @POST("/api/user/vip/index")
    suspend fun vip_list(): HttpResult<VipList>

    /**
     * The purchase reply is untyped, so success has to be read from the HttpResult wrapper or the
     * raw payload by the caller; buy_single_video below follows the same pattern.
     */
    @POST("/api/user/common/buy_vip")
    suspend fun buy_vip(@Body data: HashMap<String, Any>): HttpResult<Any>

    /**
     * The method shares its name with the BuyVipHistory bean it returns in a list; in a type
     * position that name still resolves to the class, as for GetPromotionInfo, UserInfo and the
     * others named like their beans.
     */
    @POST("/api/user/vip/buy_vip_history")
    suspend fun BuyVipHistory(): HttpResult<List<BuyVipHistory>>

    @POST("/api/user/common/buy_movie")
    suspend fun buy_single_video(@Body data: HashMap<String, Any>): HttpResult<Any>

    @POST("/api/user/agent/get_promotion_info")
    suspend fun GetPromotionInfo(@Body data: HashMap<String, Any>): HttpResult<GetPromotionInfo>

    @POST("/api/user/agent/home")
    suspend fun get_agentHome(): HttpResult<AgentHome>

    @POST("/api/user/agent/withdrawal_history")
    suspend fun WithdrawalHiistory(): HttpResult<List<WithdrawalHiistory>>

    @POST("/api/user/agent/income_records")
    suspend fun IncomeRecords(): HttpResult<List<IncomeRecords>>

    @POST("/api/user/agent/members")
    suspend fun AgenMember(): HttpResult<AgenMember>

    @POST("/api/user/agent/points_members")
    suspend fun AgenPointsMember(): HttpResult<AgenPointsMember>

    @POST("/api/user/agent/movie_detail")
    suspend fun GetAgentMovieDetail(@Body data: HashMap<String, Any>): HttpResult<GetAgentMovieDetail>

    @POST("/api/user/agent/get_profit_sharing_rule")
    suspend fun PaydaOlqimi(): HttpResult<PaydaOlqimiList>

    @POST("/api/user/apk-sign/sign")
    suspend fun apk_sign(@Body data: HashMap<String, Any>): HttpResult<Any>

    /**
     * Returns the same CheckinHome bean as get_checkin_home, although it posts to a different
     * path.
     */
    @POST("/api/user/checkin/get_share_income_points_data")
    suspend fun get_share_income_points_data(): HttpResult<CheckinHome>

    @POST("/api/user/checkin/home")
    suspend fun get_checkin_home(): HttpResult<CheckinHome>

    @POST("/api/user/user/bind_wechat")
    suspend fun BindWechat(@Body data: HashMap<String, Any>): HttpResult<Any>

    @POST("/api/user/user/update")
    suspend fun UserUpdate(@Body data: HashMap<String, Any>): HttpResult<Any>

    @POST("/api/user/points/add_points_from_ad")
    suspend fun add_points_from_ad(@Body data: HashMap<String, Any>): HttpResult<Any>

    @POST("/api/user/points/exchange_vip")
    suspend fun exchange_vip(@Body data: HashMap<String, Any>): HttpResult<Any>

    @POST("/api/user/user/bind_phone")
    suspend fun bind_phone(@Body data: HashMap<String, Any>): HttpResult<Any>

    /**
     * Unlike the other paths, this one and cancel_withdraw start without a slash, so Retrofit
     * resolves them relative to the base URL's path rather than the host root; both forms reach
     * the same place only when the base URL has no path beyond the host.
     */
    @POST("api/user/agent/withdraw")
    suspend fun withdraw(@Body data: HashMap<String, Any>): HttpResult<Any>

    @POST("api/user/agent/cancel_withdraw")
    suspend fun cancel_withdraw(@Body data: HashMap<String, Any>): HttpResult<Any>

    @POST("/api/user/points/index")
    suspend fun PointsDetail(): HttpResult<PointsDetail>

    @POST("/api/user/points/complete_task")
    suspend fun TaskAccomplished(@Body data: HashMap<String, Any>): HttpResult<Any>

    @POST("/api/user/tvbox/buy_tv_box")
    suspend fun order_buy(@Body data: HashMap<String, Any>): HttpResult<Any>

    @POST("/api/user/tvbox/get_order_list")
    suspend fun get_order_list(@Body data: HashMap<String, Any>): HttpResult<List<OrderList>>

    @POST("/api/user/tvbox/get_order_detail")
    suspend fun OrderDetail(@Body data: HashMap<String, Any>): HttpResult<OrderDetail>

    @POST("/api/user/tvbox/get_tv_box_list")
    suspend fun get_tv_box_list(@Body data: HashMap<String, Any>): HttpResult<List<HeziList>>

    @POST("/api/user/tvbox/get_tv_box_detail")
    suspend fun get_tv_box_detail(@Body data: HashMap<String, Any>): HttpResult<HeziList>

    /**
     * Returns an OrderInfo bean, whereas order_buy returns only an untyped payload; the interface
     * itself enforces no order between the two calls.
     */
    @POST("/api/user/tvbox/order_init")
    suspend fun order_init(@Body data: HashMap<String, Any>): HttpResult<OrderInfo>

    /**
     * Posts to the same path as get_user_info further down; this variant binds the reply to the
     * UserInfo bean, and the other leaves it as Any.
     */
    @POST("/api/user/common/get_user_info")
    suspend fun UserInfo(): HttpResult<UserInfo>

    @POST("/api/user/tvlogin/confirm_login")
    suspend fun confirm_login(@Body data: HashMap<String, Any>): HttpResult<Any>

    @POST("/api/user/address/add_address")
    suspend fun AddAddress(@Body data: HashMap<String, Any>): HttpResult<Any>

    @POST("/api/user/address/list")
    suspend fun AddressList(@Body data: HashMap<String, Any>): HttpResult<List<AddresList>>

    @POST("/api/user/address/update_address")
    suspend fun EditAddress(@Body data: HashMap<String, Any>): HttpResult<Any>

    @POST("/api/user/address/remove_address")
    suspend fun RemoveAddress(@Body data: HashMap<String, Any>): HttpResult<Any>

    //-----------------user comments
    @POST("/api/user/comment/get_user_comments")
    suspend fun user_comments_list(@Body data: HashMap<String, Any>): HttpResult<Any>

    /**
     * This path is also used by CommentDelete in the next group; both send a map and return
     * untyped data, so they differ only in name.
     */
    @POST("/api/user/comment/delete")
    suspend fun user_comments_delete(@Body data: HashMap<String, Any>): HttpResult<Any>
    //--------------- end

    //-----------------comments
    @POST("/api/user/comment/get_list_by_movie")
    suspend fun get_comment_list_by_movie(@Body data: HashMap<String, Any>): HttpResult<List<CommonBean>>
    @POST("/api/user/comment/like")
    suspend fun like_comment(@Body data: HashMap<String, Any>): HttpResult<CommonBean>
    @POST("/api/user/comment/delete")
    suspend fun CommentDelete(@Body data: HashMap<String, Any>): HttpResult<Any>
    @POST("/api/user/subscribe_or_subscribe")
    suspend fun subscribe_or_subscribe(@Body data: HashMap<String, Any>): HttpResult<CommonBean>
    //--------------- end

    //-----------------actor
    @POST("/api/open/actor/get_actors")
    suspend fun get_actors(@Body data: HashMap<String, Any>): HttpResult<List<ActorListBean>>
    @POST("/api/open/actor/get-detail")
    suspend fun get_actor_detail(@Body data: HashMap<String, Any>): HttpResult<ActorDetail>
    /**
     * Reuses the VideoCategoryTypes bean from the movie category call, so actor categories are
     * parsed with the same fields.
     */
    @POST("/api/open/actor/get_categories")
    suspend fun get_actorCategories(@Body data: HashMap<String, Any>): HttpResult<List<VideoCategoryTypes>>
    /**
     * The only actor call without a body; it returns the same ActorListBean type as get_actors.
     */
    @POST("/api/open/actor/banner_list")
    suspend fun get_actor_banner_list(): HttpResult<List<ActorListBean>>
    //--------------- end

    //--------------app_config
    @POST("/api/open/get_app_config")
    suspend fun get_app_config(): HttpResult<AppConfigBean>

    @POST("/api/open/app-pages/get-new-categories")
    suspend fun get_new_categorys(): HttpResult<List<VideoCategory>>

    //--------------help-center
    @POST("/api/open/help-center/index")
    suspend fun get_help_list(@Body data: HashMap<String, Any>): HttpResult<HelpList>

    //--------------delete-acount
    @POST("/api/user/user/delete_account_agreement")
    suspend fun delete_account_agreement(): HttpResult<DeleteAccountAgreement>

    /**
     * Despite its name, this posts to the delete_account path; delete_account_agreement above
     * fetches the DeleteAccountAgreement bean with no body.
     */
    @POST("/api/user/user/delete_account")
    suspend fun byebye_sms(@Body data: HashMap<String, Any>): HttpResult<Any>

    /**
     * Uses a different path from get_home_data_v2: this one sends no body and binds the reply to
     * HomeBean, while the v2 call takes a map and leaves the reply untyped.
     */
    @POST("/api/open/user/movie/app-home/get_home_data")
    suspend fun get_home_data(): HttpResult<HomeBean>

    @POST("/api/open/user/movie/app-movie/get_movie_and_tiyater")
    suspend fun get_video_and_tiyatir(@Body data: HashMap<String, Any>): HttpResult<VideoAndTiyatirBean>

    @POST("/api/send_verification_code")
    suspend fun send_verification_code(@Body data: HashMap<String, Any>): HttpResult<Any>

    /**
     * This call, phone_number_login and verify_number_login all bind the reply to LoginResultBean,
     * so the three login paths share one result shape.
     */
    @POST("/api/android_app_wechat_login")
    suspend fun login_to_wechat(@Body data: HashMap<String, Any>): HttpResult<LoginResultBean>

    @POST("/api/open/ads/get_splash_screen_ads")
    suspend fun get_splash_screen_ads(): HttpResult<Any>

    @POST("/api/user/common/get_user_info")
    suspend fun get_user_info(): HttpResult<Any>

    @POST("/api/phone_number_login")
    suspend fun phone_number_login(@Body data: HashMap<String, Any>): HttpResult<LoginResultBean>

    @POST("/api/verify_number_login")
    suspend fun verify_number_login(@Body data: HashMap<String, Any>): HttpResult<LoginResultBean>

    @POST("/api/open/today/get_recent_movies")
    suspend fun get_today_videos(@Body data: HashMap<String, Any>): HttpResult<List<ItemVideoBean>>

    @POST("/api/user/watch-movie-time/add-watch")
    suspend fun addWatchMovieTime(@Body data: HashMap<String, Any>): HttpResult<Any>

    @POST("/api/open/user/movie/search_movies")
    suspend fun search_videos(@Body data: HashMap<String, Any>): HttpResult<SearchMovieResultBean>

    @POST("/api/open/is_simple_mode")
    suspend fun is_simple_mode(): HttpResult<Any>

    @POST("/api/user/entrust/app/config")
    suspend fun buy_entrust_config(@Body data: HashMap<String, Any>): HttpResult<Any>

    @POST("/api/user/promotion-learn-course/list")
    suspend fun getCourseList(@Body data: HashMap<String, Any>): HttpResult<List<CommonBean>>

    @POST("/api/user/promotion-learn-course/detail")
    suspend fun getCourseDetail(@Body data: HashMap<String, Any>): HttpResult<CourseDetail>

    @POST("/api/open/app-pages/get-favor-categories")
    suspend fun get_favor_categories(): HttpResult<List<FavorPageCategoryBean>>

    /**
     * The only call in the interface whose payload is typed as String.
     */
    @POST("/api/open/user/movie/send_recommend")
    suspend fun send_recommend(@Body data: HashMap<String, Any>): HttpResult<String>

    /**
     * The map's contents are left to the caller; the reply is bound to UpdateApp.
     */
    @POST("/api/open/update_app/android")
    suspend fun updateApp(@Body data: HashMap<String, Any>): HttpResult<UpdateApp>
}
