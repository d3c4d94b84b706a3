/*
 * Retrofit service interface for the back end. It covers startup and settings reads, earning
 * actions (watched video, scratch card, like, share, follow and comment tasks), orders that spend
 * diamonds, and lists of users who fulfilled this user's orders. Each method returns a Call that
 * does nothing until a caller enqueues or executes it. Form POSTs send URL-encoded fields, and
 * GETs carry the user either as a query parameter or inside the relative @Url path.
 */
package app.core.ads.api;

import com.google.gson.JsonObject;

import app.ads.model.CommentListResponse;
import app.ads.model.ConfigResponse;
import app.ads.model.ConfigResponse2;
import app.ads.model.CountResponse;
import app.ads.model.FollowResponse;
import app.ads.model.FollowersResponse;
import app.ads.model.FollowingList;
import app.ads.model.LikeItem;
import app.ads.model.LikesResponse;
import app.ads.model.ScratchItem;
import app.ads.model.ShareItem;
import app.ads.model.ShareListResponse;
import app.ads.model.StatusResponse;
import app.ads.model.TaskResponse;
import app.ads.model.TimerStartResponse;
import app.ads.model.UnlikeResponse;
import app.ads.model.UserCommentsResponse;
import app.ads.model.UserShareResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The back end's calls. Relative paths built by the callers ("like/" + id ...) go through @Url and
 * resolve against BASE_URL, which therefore ends with "/".
 */
public interface AppApi {

    /**
     * Back end address; the system property app.base_url overrides the local stub server's default.
     */
    String BASE_URL = System.getProperty("app.base_url", "http://127.0.0.1:8765/");

    /**
     * More-apps host, ends with "/"; the system property app.more_app_url overrides it.
     */
    String MORE_APP_URL = System.getProperty("app.more_app_url", BASE_URL);

    /**
     * The user is passed as the query parameter userId. The reply fills the ad-id and link part of
     * ConfigResponse2.Data.
     */
    @GET("settings")
    Call<ConfigResponse2> getSettings(@Query("userId") String userId);

    /**
     * All six profile values go as form fields. The reply is read as a CountResponse.
     */
    @FormUrlEncoded
    @POST("user")
    Call<CountResponse> saveUserInfo(@Field("profileUrl") String profileUrl, @Field("userId") String userId,
                                     @Field("username") String username, @Field("profileImage") String profileImage,
                                     @Field("nickname") String nickname, @Field("platform") String platform);

    /**
     * "config/" + id (splash config) or "rateCoin/" + id (rate reward).
     */
    @GET
    Call<ConfigResponse> get(@Url String url);

    /**
     * This shares ConfigResponse2 with getSettings, so one Data class carries both replies and any
     * field a reply omits stays null.
     */
    @GET("video/status")
    Call<ConfigResponse2> videoStatus(@Query("userId") String userId);

    /**
     * dateTime and loginId are posted exactly as the caller formats them. The reply carries the
     * new balance and cooldown.
     */
    @FormUrlEncoded
    @POST("video/completed")
    Call<TimerStartResponse> videoCompleted(@Field("userId") String userId, @Field("dateTime") String dateTime,
                                            @Field("loginId") String loginId);

    /**
     * userId goes as a query parameter. The reply lists the available cards.
     */
    @GET("scratch")
    Call<ScratchItem> getScratchTasks(@Query("userId") String userId);

    /**
     * diamonds is posted as an int, the same type as ScratchEntry's diamonds field.
     */
    @FormUrlEncoded
    @POST("scratch/claim")
    Call<TaskResponse> scratchCard(@Field("userId") String userId, @Field("diamonds") int diamonds,
                                   @Field("scratchId") String scratchId);

    /**
     * "like/" + id.
     */
    @GET
    Call<LikeItem> getLikeTasks(@Url String url);

    /**
     * Like, share and comment completions post the same three fields: userId, the task url and the
     * task id.
     */
    @FormUrlEncoded
    @POST("task/like")
    Call<UnlikeResponse> doLike(@Field("userId") String userId, @Field("url") String url, @Field("id") String id);

    /**
     * "share/" + id.
     */
    @GET
    Call<ShareItem> getShareTasks(@Url String url);

    /**
     * Same fields as doLike, but the reply is read as the plain StatusResponse.
     */
    @FormUrlEncoded
    @POST("task/share")
    Call<StatusResponse> doShare(@Field("userId") String userId, @Field("url") String url, @Field("id") String id);

    /**
     * "follow/" + id.
     */
    @GET
    Call<FollowingList> getFollowTasks(@Url String url);

    /**
     * Unlike the other task completions, follow posts no url, only the task id.
     */
    @FormUrlEncoded
    @POST("task/follow")
    Call<FollowResponse> doFollow(@Field("userId") String userId, @Field("id") String id);

    /**
     * "comment/" + id.
     */
    @GET
    Call<CommentListResponse> getCommentTasks(@Url String url);

    /**
     * Same three fields as doLike and doShare.
     */
    @FormUrlEncoded
    @POST("task/comment")
    Call<StatusResponse> doComment(@Field("userId") String userId, @Field("url") String url, @Field("id") String id);

    /**
     * Packages for followers, likes and shares come from this one list. Comment packages have
     * their own path below.
     */
    @GET("offers")
    Call<ShareListResponse> getShareList();

    /**
     * Returns the same package shape as getShareList.
     */
    @GET("offers/comments")
    Call<ShareListResponse> getCommentOffers();

    /**
     * The only order call without a url or a diamonds field. The package is identified by the
     * offer id and count.
     */
    @FormUrlEncoded
    @POST("order/followers")
    Call<StatusResponse> requestFollowers(@Field("userId") String userId, @Field("offerId") String offerId,
                                          @Field("count") String count);

    /**
     * Posts the target url, the count and the cost in diamonds, all as strings. The reply carries
     * the status and the new balance.
     */
    @FormUrlEncoded
    @POST("order/likes")
    Call<StatusResponse> requestLikes(@Field("userId") String userId, @Field("url") String url,
                                      @Field("count") String count, @Field("diamonds") String diamonds);

    /**
     * Same four fields as requestLikes, posted to the shares path.
     */
    @FormUrlEncoded
    @POST("order/shares")
    Call<StatusResponse> addShareRequest(@Field("userId") String userId, @Field("url") String url,
                                         @Field("count") String count, @Field("diamonds") String diamonds);

    /**
     * Same four fields as requestLikes, posted to the comments path.
     */
    @FormUrlEncoded
    @POST("order/comments")
    Call<StatusResponse> requestComments(@Field("userId") String userId, @Field("url") String url,
                                         @Field("count") String count, @Field("diamonds") String diamonds);

    /**
     * "following/" + id.
     */
    @GET
    Call<FollowersResponse> getFollowingList(@Url String url);

    /**
     * "liker/" + id.
     */
    @GET
    Call<LikesResponse> getLikerList(@Url String url);

    /**
     * "user_share/" + id.
     */
    @GET
    Call<UserShareResponse> getUserShareList(@Url String url);

    /**
     * "user_comments/" + id.
     */
    @GET
    Call<UserCommentsResponse> getUserComments(@Url String url);

    /**
     * The more-apps list, an AppItem as JSON; called on a Retrofit built on MORE_APP_URL.
     */
    @GET("MoreApp/public/apps")
    Call<JsonObject> getMoreApps();
}
