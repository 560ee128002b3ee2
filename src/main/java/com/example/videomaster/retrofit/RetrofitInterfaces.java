package com.example.videomaster.retrofit;

import com.example.videomaster.createquote.model.Model_Premium_Image_List;
import com.example.videomaster.createquote.model.Model_Status_Category;
import com.example.videomaster.model.Model_Search;
import com.example.videomaster.model.Model_Video_List;

import j.e0;

import n.a0.c_2;
import n.a0.e_2;
import n.a0.f_2;
import n.a0.i_2;
import n.a0.o;
import n.a0.s;
import n.d_2;

public interface RetrofitInterfaces {
    @f_2("app_config/{config}")
    d_2<e0> getAppConfig(@s("config") String config);

    @e_2
    @o("search")
    d_2<Model_Search> search(@c_2("string") String name, @c_2("page") int page, @c_2("app_name") String
            appname, @c_2("county") String county, @i_2("Authorization") String bearer_token);

    @e_2
    @o("get-videos-pagination")
    d_2<Model_Video_List> getVideosPagination(@c_2("sort_by") String sortBy,
                                              @c_2("video_loaded_ids") String videoLoadedIds, @c_2("app_name") String appname,
                                              @c_2("county") String county, @i_2("Authorization") String bearer_token);

    @e_2
    @o("get-cat-templates-pagination")
    d_2<Model_Video_List> getCatTemplatesPagination(@c_2("sort_by") String sortBy,
                                                    @c_2("cat_id") int catId,
                                                    @c_2("video_loaded_ids") String videoLoadedIds,
                                                    @c_2("app_name") String appname, @c_2("county") String county, @i_2("Authorization") String bearer_token);

    @e_2
    @o("get-favorite-templates")
    d_2<Model_Video_List> getFavoriteTemplates(
            @c_2("favorite_template_ids") String favorite_template_ids,
            @c_2("app_name") String app_name,
            @c_2("county") String countryCode, @i_2("Authorization") String bearer_token);

    //image
    @e_2
    @o("premium-images")
    d_2<Model_Premium_Image_List> getPremiumImages(
            @c_2("premium_cat_id") int premiumCatId,
            @c_2("page") int page
    );

    @e_2
    @o("get-starred-premium-image")
    d_2<Model_Premium_Image_List> getStarredPremiumImages(
            @c_2("starred_image_ids") String starredImageIds,
            @c_2("page") int page
    );

    @e_2
    @o("get-used-premium-image")
    d_2<Model_Premium_Image_List> getUsedPremiumImages(
            @c_2("used_image_ids") String usedImageIds,
            @c_2("page") int page
    );

    /**
     * Takes no parameters and has no form fields.
     */
    @o("premium-categories")
    d_2<Model_Status_Category> getPremiumCategories();

    /**
     * Returns the raw e0 body, so the caller has to read and close it.
     */
    @e_2
    @o("increment-created-count")
    d_2<e0> incrementCreatedCount(@c_2("video_id") int videoId,
                                  @c_2("type") String type, @i_2("Authorization") String bearer_token);

}
