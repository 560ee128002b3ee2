/*
 * Declares the app's HTTP endpoints for Retrofit. The paths are relative and resolve against the
 * base URL of whichever Retrofit instance creates the implementation. Form-encoded POSTs send each
 * @Field as a name-value pair. Methods taking bearer_token send that string unchanged as the
 * Authorization header.
 */
package com.example.videomaster.retrofit;

import com.example.videomaster.createquote.model.Model_Status_Category;
import com.example.videomaster.model.Model_Premium_Image_List;
import com.example.videomaster.model.Model_Search;
import com.example.videomaster.model.Model_Video_List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RetrofitInterfaces {
    /**
     * Retrofit URL-encodes config into the path, and the raw ResponseBody leaves parsing to the
     * caller.
     */
    @GET("app_config/{config}")
    Call<ResponseBody> getAppConfig(@Path("config") String config);

    @FormUrlEncoded
    @POST("search")
    Call<Model_Search> search(@Field("string") String name, @Field("page") int page, @Field("app_name") String
            appname, @Field("county") String county, @Header("Authorization") String bearer_token);

    /**
     * video_loaded_ids is one string field; how the ids are joined inside it is up to the caller.
     */
    @FormUrlEncoded
    @POST("get-videos-pagination")
    Call<Model_Video_List> getVideosPagination(@Field("sort_by") String sortBy,
                                              @Field("video_loaded_ids") String videoLoadedIds, @Field("app_name") String appname,
                                              @Field("county") String county, @Header("Authorization") String bearer_token);

    @FormUrlEncoded
    @POST("get-cat-templates-pagination")
    Call<Model_Video_List> getCatTemplatesPagination(@Field("sort_by") String sortBy,
                                                    @Field("cat_id") int catId,
                                                    @Field("video_loaded_ids") String videoLoadedIds,
                                                    @Field("app_name") String appname, @Field("county") String county, @Header("Authorization") String bearer_token);

    /**
     * The countryCode parameter is sent under the form name county.
     */
    @FormUrlEncoded
    @POST("get-favorite-templates")
    Call<Model_Video_List> getFavoriteTemplates(
            @Field("favorite_template_ids") String favorite_template_ids,
            @Field("app_name") String app_name,
            @Field("county") String countryCode, @Header("Authorization") String bearer_token);

    //image
    @FormUrlEncoded
    @POST("premium-images")
    Call<Model_Premium_Image_List> getPremiumImages(
            @Field("premium_cat_id") int premiumCatId,
            @Field("page") int page
    );

    /**
     * The premium image calls send no Authorization header, unlike the video calls.
     */
    @FormUrlEncoded
    @POST("get-starred-premium-image")
    Call<Model_Premium_Image_List> getStarredPremiumImages(
            @Field("starred_image_ids") String starredImageIds,
            @Field("page") int page
    );

    @FormUrlEncoded
    @POST("get-used-premium-image")
    Call<Model_Premium_Image_List> getUsedPremiumImages(
            @Field("used_image_ids") String usedImageIds,
            @Field("page") int page
    );

    @POST("premium-categories")
    Call<Model_Status_Category> getPremiumCategories();

    /**
     * Returns the raw ResponseBody, so the caller has to read and close it.
     */
    @FormUrlEncoded
    @POST("increment-created-count")
    Call<ResponseBody> incrementCreatedCount(@Field("video_id") int videoId,
                                  @Field("type") String type, @Header("Authorization") String bearer_token);

}
