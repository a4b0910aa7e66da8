/*
 * A static front end to the app's HTTP endpoints, with one method per server call. Each method
 * builds a parameter map and hands it to the matching MyServiceApi method. It runs the request on
 * the RxJava io scheduler and delivers the result to the caller's BaseObserver on the Android main
 * thread. All methods share one lazily created MyServiceApi, so callers never handle Retrofit
 * directly and only pass in an observer for the payload type they expect.
 */
package com.vellebex.yj.http;

import com.pay.wx.utils.WxUserInfo;
import com.xdlm.basemodule.mode.BaseSetInfo;
import com.xdlm.basemodule.mode.LoginBean;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.request.HttpRetrofit;
import com.vellebex.yj.bean.CoursePageBean;
import com.vellebex.yj.bean.DietPlanBean;
import com.vellebex.yj.bean.KnowledgeBean;
import com.vellebex.yj.bean.KnowledgePageBean;
import com.vellebex.yj.bean.TishiPageBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyHttpRetrofit {

    /**
     * 是否需要加密
     */
    private static final boolean isEncrypt = false;

    /**
     * Cached Retrofit implementation of MyServiceApi; it stays null until the first request and is
     * then reused by every method below.
     */
    private static MyServiceApi serviceApi;

    /**
     * 获取单例对象
     *
     * @return API Service
     */
    private static MyServiceApi getInstance() {
        // The service is created on first use rather than at class load, so HttpRetrofit is only
        // asked for it once a request is actually made.
        if (serviceApi == null) {
            serviceApi = HttpRetrofit.getInstance().getApi(MyServiceApi.class);
        }
        return serviceApi;
    }

    /**
     * Sends an empty map, so the request carries no query parameters.
     */
    public static void getConfigAll(BaseObserver<BaseSetInfo> observer) {
        HashMap<String, Object> params = new HashMap<>();
        // subscribeOn takes effect upstream wherever it sits in the chain, so the network call
        // still runs on the io scheduler even though it is written after observeOn; observeOn
        // moves only the delivery to the observer onto the main thread.
        getInstance()
                .getConfigAll(params) //被观察者
                .observeOn(AndroidSchedulers.mainThread())  //在主线程执行
                .subscribeOn(Schedulers.io()) //在IO线程执行
                .subscribe(observer);    // 观察者订阅
    }

    /**
     * Hits the same endpoint as getConfigAll, but the payload is typed as Object, so the observer
     * receives it without it being mapped to BaseSetInfo.
     */
    public static void getConfigAlls(BaseObserver<Object> observer) {
        HashMap<String, Object> params = new HashMap<>();
        getInstance()
                .getConfigAlls(params) //被观察者
                .observeOn(AndroidSchedulers.mainThread())  //在主线程执行
                .subscribeOn(Schedulers.io()) //在IO线程执行
                .subscribe(observer);    // 观察者订阅
    }

    //登录
    public static void wxLogin(WxUserInfo infoBean, BaseObserver<LoginBean> observer) {
        // Copies the WeChat avatar URL, nickname and openid into the keys "img", "name" and
        // "openId", which the login endpoint reads as query parameters.
        Map<String, Object> params = new HashMap<>();
        params.put("img", infoBean.getHeadimgurl());
        params.put("name", infoBean.getNickname());
        params.put("openId", infoBean.getOpenid());

        getInstance()
                .getLogin(params) //被观察者
                .observeOn(AndroidSchedulers.mainThread())  //在主线程执行
                .subscribeOn(Schedulers.io()) //在IO线程执行
                .subscribe(observer);    // 观察者订阅
    }

    //登录
    public static void userLogin(BaseObserver<LoginBean> observer) {
        // Uses the same login endpoint as wxLogin, but with an empty map, so no user fields are
        // sent.
        HashMap<String, Object> params = new HashMap<>();
        getInstance()
                .getLogin(params) //被观察者
                .observeOn(AndroidSchedulers.mainThread())  //在主线程执行
                .subscribeOn(Schedulers.io()) //在IO线程执行
                .subscribe(observer);    // 观察者订阅
    }

    //获取饮食计划
    public static void getDietPlanDayList(BaseObserver<List<DietPlanBean>> observer) {
        HashMap<String, Object> params = new HashMap<>();
        getInstance()
                .getDietPlanDayList(params) //被观察者
                .observeOn(AndroidSchedulers.mainThread())  //在主线程执行
                .subscribeOn(Schedulers.io()) //在IO线程执行
                .subscribe(observer);    // 观察者订阅
    }

    //获取瑜伽知识
    public static void getKnowledgeList(BaseObserver<List<KnowledgeBean>> observer) {
        HashMap<String, Object> params = new HashMap<>();
        getInstance()
                .getKnowledgeList(params) //被观察者
                .observeOn(AndroidSchedulers.mainThread())  //在主线程执行
                .subscribeOn(Schedulers.io()) //在IO线程执行
                .subscribe(observer);    // 观察者订阅
    }

    //获取瑜伽知识 - 接口
    public static void getKnowledgePage(int pageNum, int pageSize, BaseObserver<KnowledgePageBean> observer) {
        // pageNum and pageSize go out as query parameters; KnowledgeDetailsActivity starts pageNum
        // at 1 and uses a pageSize of 30.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        getInstance()
                .getKnowledgePage(params) //被观察者
                .observeOn(AndroidSchedulers.mainThread())  //在主线程执行
                .subscribeOn(Schedulers.io()) //在IO线程执行
                .subscribe(observer);    // 观察者订阅
    }

    //获取瑜伽小技巧
    public static void getTishiPage(int pageNum, int pageSize, BaseObserver<TishiPageBean> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        getInstance()
                .getTishiPage(params) //被观察者
                .observeOn(AndroidSchedulers.mainThread())  //在主线程执行
                .subscribeOn(Schedulers.io()) //在IO线程执行
                .subscribe(observer);    // 观察者订阅
    }

    /**
     * Sends all five filter and paging keys. parentId is the only object value here, and Retrofit
     * rejects a null value in a query map, so callers must pass a non-null string.
     */
    public static void getCoursePage(int choiceness,
                                     int level,
                                     String parentId,
                                     int pageNum, int pageSize, BaseObserver<CoursePageBean> observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("choiceness", choiceness);
        params.put("level", level);
        params.put("parentId", parentId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        getInstance()
                .getCoursePage(params) //被观察者
                .observeOn(AndroidSchedulers.mainThread())  //在主线程执行
                .subscribeOn(Schedulers.io()) //在IO线程执行
                .subscribe(observer);    // 观察者订阅
    }

    /**
     * Calls the same getCoursePage endpoint as the method above, filtering only by choiceness.
     */
    public static void getCoursePages(int choiceness,
                                      int pageNum, int pageSize, BaseObserver<CoursePageBean> observer) {
        Map<String, Object> params = new HashMap<>();
        // No level or parentId key is sent.
        params.put("choiceness", choiceness);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        getInstance()
                .getCoursePage(params) //被观察者
                .observeOn(AndroidSchedulers.mainThread())  //在主线程执行
                .subscribeOn(Schedulers.io()) //在IO线程执行
                .subscribe(observer);    // 观察者订阅
    }


}
