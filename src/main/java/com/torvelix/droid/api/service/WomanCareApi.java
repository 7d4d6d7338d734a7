/*
 * Maps each remote operation under the womancare paths to a server path and forwards it to
 * ApiRequest. These operations cover user settings, calendar and day records, lunaria start and
 * deletion, sick and love records, antenatal entries, analysis views, push times, articles,
 * comments and search. Calls with a map or a few named fields go through postJson, so every value
 * travels as a JSON string. Calls with nothing to send use post with no body, and image lists use
 * postFiles. Most methods let the caller pick token headers through useToken, while a few fix that
 * choice themselves.
 */
package com.torvelix.droid.api.service;

import com.torvelix.droid.AppContext;
import com.torvelix.droid.api.BaseResponse;
import com.torvelix.droid.api.callback.ResponseCallback;
import com.torvelix.droid.api.request.ApiRequest;
import com.torvelix.droid.util.DeviceIdHelper;
import com.torvelix.droid.model.entity.AnalyzeEntity;
import com.torvelix.droid.model.entity.AnalyzeRecordEntity;
import com.torvelix.droid.model.entity.ArticlesEntity;
import com.torvelix.droid.model.entity.CommentEntity;
import com.torvelix.droid.model.entity.DayEntity;
import com.torvelix.droid.model.entity.DetailEntity;
import com.torvelix.droid.model.entity.LoveEntity;
import com.torvelix.droid.model.entity.PicEntity;
import com.torvelix.droid.model.entity.PrenatalEntity;
import com.torvelix.droid.model.entity.PrenatalsEntity;
import com.torvelix.droid.model.entity.PushEntity;
import com.torvelix.droid.model.entity.ReplyEntity;
import com.torvelix.droid.model.entity.SickREntity;
import com.torvelix.droid.model.entity.SymptomBean;
import com.torvelix.droid.model.entity.UserEntity;
import com.torvelix.droid.model.entity.UserTypeEntity;
import com.mengdie.womencare.calendar.model.DayBean;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WomanCareApi {
    /**
     * 保存用户设置项
     *
     * @param parameter Map<String, String>
     * @param callback  ResponseCallback
     * @param tag       call object
     */
    public static void setUserInfo(Map<String, String> parameter, ResponseCallback<BaseResponse<Void>> callback, Object tag, boolean useToken) {
        // The caller's map is sent unchanged as the JSON body; which keys the server needs is not
        // checked here.
        ApiRequest.postJson("womancare/user/set_user_info", parameter, callback, tag, useToken);
    }

    /**
     * 获取月度日历
     *
     * @param year     年份
     * @param month    月份
     * @param callback ResponseCallback
     * @param tag      call object
     */
    public static void getCalendarIndex(int year, int month,
                                        ResponseCallback<BaseResponse<List<DayBean>>> callback, Object tag, boolean useToken) {

        // Numbers are turned into strings by concatenation because postJson takes only a String
        // map. Month 3 is sent as "3", with no zero padding.
        Map<String, String> parameter = new HashMap<>();
        parameter.put("year", year + "");
        parameter.put("month", month + "");
        // A new DeviceIdHelper is built on each call from the application context. Its id goes
        // into every calendar request whether or not useToken is set, and toString is applied to
        // whatever getDeviceId returns.
        parameter.put("device_id", new DeviceIdHelper(AppContext.getInstance()).getDeviceId().toString());
        ApiRequest.postJson("womancare/record/get_index", parameter, callback, tag, useToken);
    }

    /**
     * 获取某日信息
     *
     * @param benchmarkDate 日期基准时间
     * @param callback      ResponseCallback
     * @param tag           call object
     */
    public static void getDayDetail(long benchmarkDate, ResponseCallback<BaseResponse<DayEntity>> callback, Object tag, boolean useToken) {
        Map<String, String> parameter = new HashMap<>();
        // The long is written in decimal, so a value of 1500000000000 is sent as the string
        // "1500000000000"; its unit is whatever the caller passed.
        parameter.put("time", benchmarkDate + "");
        ApiRequest.postJson("womancare/record/get_detail", parameter, callback, tag, useToken);
    }

    /**
     * 保存某日各项数据
     *
     * @param parameter Map<String, String>
     * @param callback  ResponseCallback
     * @param tag       call object
     */
    public static void setDayDetail(Map<String, String> parameter, ResponseCallback<BaseResponse<Void>> callback, Object tag, boolean useToken) {
        // Like setUserInfo, the map goes through as the JSON body without any checks on its keys.
        ApiRequest.postJson("womancare/record/set_detail", parameter, callback, tag, useToken);
    }

    /**
     * @param benchmarkDate 日期基准时间
     * @param callback      ResponseCallback
     * @param tag           call object
     */
    public static void startLunaria(long benchmarkDate, ResponseCallback<BaseResponse<Void>> callback, Object tag, boolean useToken) {
        Map<String, String> parameter = new HashMap<>();
        // Uses the same single time field as getDayDetail but sends it to the lunaria_start path;
        // the reply payload is typed Void.
        parameter.put("time", benchmarkDate + "");
        ApiRequest.postJson("womancare/record/lunaria_start", parameter, callback, tag, useToken);
    }

    /**
     * @param parameter Map<String, String>
     * @param callback  ResponseCallback
     * @param tag       call object
     */
    public static void deleteLunaria(Map<String, String> parameter, ResponseCallback<BaseResponse<Void>> callback, Object tag, boolean useToken) {
        // Unlike startLunaria, the caller builds the whole map, so the key names are set outside
        // this class.
        ApiRequest.postJson("womancare/record/del_lunaria", parameter, callback, tag, useToken);
    }

    /**
     * No body is sent. The request carries only the chosen headers and, for a logged-in account,
     * the session_id query that ApiRequest appends.
     */
    public static void checkUser(ResponseCallback<BaseResponse<Void>> callback, String tag, boolean useToken) {
        ApiRequest.post("womancare/user/check_user", callback, tag, useToken);
    }

    /**
     * Also bodyless; the payload is typed Void, so the callback learns only whether the call
     * succeeded.
     */
    public static void coverData(ResponseCallback<BaseResponse<Void>> callback, String tag, boolean useToken) {
        ApiRequest.post("womancare/user/cover_data", callback, tag, useToken);
    }

    /**
     * 设备ID登录
     *
     * @param callback call
     * @param tag      tag
     */
    public static void deviceIdLogin(ResponseCallback<BaseResponse<UserTypeEntity>> callback, String tag) {
        // Token headers are never added here, whatever useToken would be elsewhere. The session_id
        // query is still appended if ApiRequest sees a logged-in account with a session id.
        ApiRequest.post("womancare/user/device_id_login", callback, tag, false);
    }

    /**
     * 获取用户信息
     *
     * @param callback ResponseCallback
     * @param tag      call object
     */
    public static void getUserAllInfo(ResponseCallback<BaseResponse<UserEntity>> callback, Object tag) {
        // This is the opposite fixed case: token headers are always added, so callers cannot send
        // this request without them.
        ApiRequest.post("womancare/user/get_user_all_info", callback, tag, true);
    }

    /**
     * 添加消息推送
     *
     * @param pushData 消息推送数据
     * @param callback ResponseCallback
     * @param tag      call object
     */
    public static void addPush(Map<String, String> pushData, ResponseCallback<BaseResponse<Void>> callback, String tag, boolean useToken) {
        // The push map is forwarded as-is to the add path; field names are the caller's choice.
        ApiRequest.postJson("womancare/push/add", pushData, callback, tag, useToken);
    }

    /**
     * 获取消息推送时间
     *
     * @param callback ResponseCallback
     * @param tag      call object
     */
    public static void getPushShowTime(ResponseCallback<BaseResponse<PushEntity>> callback, String tag, boolean useToken) {
        // Bodyless; the reply is typed as a single PushEntity.
        ApiRequest.post("womancare/push/get_show_time", callback, tag, useToken);
    }

    /**
     * The sick calls share the record path prefix and each forward the caller's map. Only this one
     * expects data back, as a list of SymptomBean.
     */
    public static void getSickList(Map<String, String> parameter, ResponseCallback<BaseResponse<List<SymptomBean>>> callback, Object tag, boolean useToken) {
        ApiRequest.postJson("womancare/record/get_sick", parameter, callback, tag, useToken);
    }

    public static void setSick(Map<String, String> parameter, ResponseCallback<BaseResponse<Void>> callback, Object tag, boolean useToken) {
        ApiRequest.postJson("womancare/record/set_sick", parameter, callback, tag, useToken);
    }

    public static void clearSick(Map<String, String> parameter, ResponseCallback<BaseResponse<Void>> callback, Object tag, boolean useToken) {
        ApiRequest.postJson("womancare/record/clear_sick", parameter, callback, tag, useToken);
    }

    /**
     * The love calls mirror the sick ones: set sends a map and expects no payload, while get
     * returns a list of LoveEntity.
     */
    public static void setLove(Map<String, String> parameter, ResponseCallback<BaseResponse<Void>> callback, Object tag, boolean useToken) {
        ApiRequest.postJson("womancare/record/set_love", parameter, callback, tag, useToken);
    }

    public static void getLoveList(Map<String, String> parameter, ResponseCallback<BaseResponse<List<LoveEntity>>> callback, Object tag, boolean useToken) {
        ApiRequest.postJson("womancare/record/get_love", parameter, callback, tag, useToken);
    }

    /**
     * Wraps the single infoType string in a one-entry map under the key info_type, so callers need
     * not build the map themselves.
     */
    public static void getUserSetInfo(String infoType, ResponseCallback<BaseResponse<UserEntity>> callback, String tag, boolean useToken) {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("info_type", infoType);
        ApiRequest.postJson("womancare/user/get_user_set_info", parameter, callback, tag, useToken);
    }

    /**
     * Bodyless; the reply is expected as a list of PrenatalEntity, while getAntenatalInfo below
     * returns one PrenatalsEntity for a given no.
     */
    public static void getAntenatalList(ResponseCallback<BaseResponse<List<PrenatalEntity>>> callback, Object tag, boolean useToken) {
        ApiRequest.post("womancare/record/antenatal_list", callback, tag, useToken);
    }

    public static void getAntenatalInfo(String no,
                                        ResponseCallback<BaseResponse<PrenatalsEntity>> callback, Object tag, boolean useToken) {
        Map<String, String> parameter = new HashMap<>();
        // The no string is sent as given under the key no; no parsing or trimming happens here.
        parameter.put("no", no);
        ApiRequest.postJson("womancare/record/antenatal_info", parameter, callback, tag, useToken);
    }

    public static void saveAntenatal(Map<String, String> parameter, ResponseCallback<BaseResponse<Void>> callback, Object tag, boolean useToken) {
        ApiRequest.postJson("womancare/record/save_antenatal", parameter, callback, tag, useToken);
    }

    /**
     * Images are sent as multipart parts under the image[] field name that postFiles fixes, to the
     * antenatal image path.
     */
    public static void uploadAntenatalImages(List<File> files, ResponseCallback<BaseResponse<List<PicEntity>>> callback, Object tag, boolean useToken) {
        ApiRequest.postFiles("womancare/record/up_antenatal_img", files, callback, tag, useToken);
    }

    public static void getAnalyzeIndex(ResponseCallback<BaseResponse<AnalyzeEntity>> callback, Object tag, boolean useToken) {
        // Bodyless; the index reply is typed as one AnalyzeEntity.
        ApiRequest.post("womancare/analyse/index", callback, tag, useToken);
    }

    /**
     * This and the next three detail calls share one reply type, a list of AnalyzeRecordEntity,
     * and differ only in path.
     */
    public static void getJingqiDetail(ResponseCallback<BaseResponse<List<AnalyzeRecordEntity>>> callback, Object tag, boolean useToken) {
        ApiRequest.post("womancare/analyse/jingqi_detail", callback, tag, useToken);
    }

    public static void getBmiDetail(ResponseCallback<BaseResponse<List<AnalyzeRecordEntity>>> callback, Object tag, boolean useToken) {
        ApiRequest.post("womancare/analyse/bmi_detail", callback, tag, useToken);
    }

    public static void getHeatDetail(ResponseCallback<BaseResponse<List<AnalyzeRecordEntity>>> callback, Object tag, boolean useToken) {
        ApiRequest.post("womancare/analyse/heat_detail", callback, tag, useToken);
    }

    public static void getLoveDetail(ResponseCallback<BaseResponse<List<AnalyzeRecordEntity>>> callback, Object tag, boolean useToken) {
        ApiRequest.post("womancare/analyse/love_detail", callback, tag, useToken);
    }

    /**
     * Unlike the four detail calls above, this reply is one SickREntity rather than a list.
     */
    public static void getSickDetail(ResponseCallback<BaseResponse<SickREntity>> callback, Object tag, boolean useToken) {
        ApiRequest.post("womancare/analyse/sick_detail", callback, tag, useToken);
    }

    /**
     * The page is passed as a string, such as "1". Token headers are never added, unlike
     * searchArticles, which lets the caller choose.
     */
    public static void getArticleList(String page, ResponseCallback<BaseResponse<List<ArticlesEntity>>> callback, Object tag) {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("page", page);
        ApiRequest.postJson("womancare/article/get_list", parameter, callback, tag, false);
    }

    /**
     * The comment and like calls that follow each forward the caller's map unchanged. Ids and
     * other keys come from the callers.
     */
    public static void deleteComment(Map<String, String> parameter, ResponseCallback<BaseResponse<Void>> callback, Object tag, boolean useToken) {
        ApiRequest.postJson("womancare/article/del_comment", parameter, callback, tag, useToken);
    }

    public static void addComment(Map<String, String> parameter, ResponseCallback<BaseResponse<Void>> callback, Object tag, boolean useToken) {
        ApiRequest.postJson("womancare/article/comment", parameter, callback, tag, useToken);
    }

    /**
     * Expects one CommentEntity back, while getCommentDetail below expects a ReplyEntity.
     */
    public static void getComment(Map<String, String> parameter, ResponseCallback<BaseResponse<CommentEntity>> callback, Object tag, boolean useToken) {
        ApiRequest.postJson("womancare/article/get_comment", parameter, callback, tag, useToken);
    }

    public static void likeComment(Map<String, String> parameter, ResponseCallback<BaseResponse<Void>> callback, Object tag, boolean useToken) {
        ApiRequest.postJson("womancare/article/comment_like", parameter, callback, tag, useToken);
    }

    /**
     * Returns a DetailEntity for whatever article key the caller puts in the map.
     */
    public static void getArticleDetail(Map<String, String> parameter, ResponseCallback<BaseResponse<DetailEntity>> callback, Object tag, boolean useToken) {
        ApiRequest.postJson("womancare/article/detail", parameter, callback, tag, useToken);
    }

    public static void getCommentDetail(Map<String, String> parameter, ResponseCallback<BaseResponse<ReplyEntity>> callback, Object tag, boolean useToken) {
        ApiRequest.postJson("womancare/article/get_comment_detail", parameter, callback, tag, useToken);
    }

    public static void likeArticle(Map<String, String> parameter, ResponseCallback<BaseResponse<Void>> callback, Object tag, boolean useToken) {
        ApiRequest.postJson("womancare/article/article_like", parameter, callback, tag, useToken);
    }

    /**
     * Search history, clearing and hot words are all bodyless. The two lists come back as plain
     * strings.
     */
    public static void getMySearch(ResponseCallback<BaseResponse<List<String>>> callback, Object tag, boolean useToken) {
        ApiRequest.post("womancare/article/my_search", callback, tag, useToken);
    }

    public static void clearSearch(ResponseCallback<BaseResponse<Void>> callback, Object tag, boolean useToken) {
        ApiRequest.post("womancare/article/clear_search", callback, tag, useToken);
    }

    public static void getHotSearch(ResponseCallback<BaseResponse<List<String>>> callback, Object tag, boolean useToken) {
        ApiRequest.post("womancare/article/hot_search", callback, tag, useToken);
    }

    /**
     * Sends two fields, page and word. The word goes into the JSON body as given, with no
     * trimming, and the reply is typed as the same article list as getArticleList.
     */
    public static void searchArticles(String page, String word, ResponseCallback<BaseResponse<List<ArticlesEntity>>> callback, Object tag, boolean useToken) {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("page", page);
        parameter.put("word", word);
        ApiRequest.postJson("womancare/article/search_list", parameter, callback, tag, useToken);
    }
}
