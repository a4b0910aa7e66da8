/*
 * Declares the server endpoints as a Retrofit interface. Every method is a POST whose map is sent
 * as URL query parameters through @QueryMap, not as a request body. Each call returns an RxJava
 * Observable of HttpResult wrapping the expected payload. MyHttpRetrofit obtains the
 * implementation and subscribes to these observables.
 */
package com.vellebex.yj.http;

import com.xdlm.basemodule.mode.BaseSetInfo;
import com.xdlm.basemodule.mode.HttpResult;
import com.xdlm.basemodule.mode.LoginBean;
import com.vellebex.yj.bean.CoursePageBean;
import com.vellebex.yj.bean.DietPlanBean;
import com.vellebex.yj.bean.KnowledgeBean;
import com.vellebex.yj.bean.KnowledgePageBean;
import com.vellebex.yj.bean.TishiPageBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface MyServiceApi {

    /**
     * This path is declared twice: here its payload is parsed into BaseSetInfo, and below it is
     * left as a plain Object.
     */
    @POST("api/configAll/getConfigAll")
    Observable<HttpResult<BaseSetInfo>> getConfigAll(@QueryMap Map<String, Object> options);

    @POST("api/configAll/getConfigAll")
    Observable<HttpResult<Object>> getConfigAlls(@QueryMap Map<String, Object> options);

    //登录接口
    @POST("api/users/wxUserLogin")
    Observable<HttpResult<LoginBean>> getLogin(@QueryMap Map<String, Object> options);

    //获取饮食计划
    @POST("api/yoga/getDietPlanDayList")
    Observable<HttpResult<List<DietPlanBean>>> getDietPlanDayList(@QueryMap Map<String, Object> options);

    //获取瑜伽知识
    @POST("api/yoga/getKnowledgeList")
    Observable<HttpResult<List<KnowledgeBean>>> getKnowledgeList(@QueryMap Map<String, Object> options);

    //获取瑜伽知识 - 接口
    @POST("api/yoga/getKnowledgePage")
    Observable<HttpResult<KnowledgePageBean>> getKnowledgePage(@QueryMap Map<String, Object> options);

    //获取瑜伽小技巧
    @POST("api/yoga/getTishiPage")
    Observable<HttpResult<TishiPageBean>> getTishiPage(@QueryMap Map<String, Object> options);

    //获取课程
    @POST("api/yoga/getCoursePage")
    Observable<HttpResult<CoursePageBean>> getCoursePage(@QueryMap Map<String, Object> options);


}
