/*
 * Gson maps one match record into these nullable properties: each team's stats and names, league
 * and sport identity, timing strings, media URLs and a nested GameMainExtraData object. Each @b
 * alias lets the JSON key differ from the Kotlin name. Every field except sport and sportIcon
 * starts null.
 */
package com.solrivex.beststar.modelnew.match_info

import com.google.gson.annotations.SerializedName as b
import app.model.proxy.a0

open class GameMainInfo {
    @b("aCornerKick")
    var aCornerKick:Int ?= null// 	客队角球数

    @b("aHalfScore")
    var aHalfScore:Int ?= null// 	客队上半场得分

    @b("aRedCard")
    var aRedCard:Int ?= null// 	客队红牌数

    @b("aTeamMatchesUrl")
    var aTeamMatchesUrl:String ?= null//客队历史比赛资料

    @b("aTotalScore")
    var aTotalScore:Int ?= null//客队总得分

    @b("aYellowCard")
    var aYellowCard:Int ?= null//客队黄牌数

    @b("action")
    var action:Int ?= null

    @b("aicon")
    var aicon:String ?= null//客队图标

    @b("aid")
    var aid:String ?= null//客队id

    @b("aname")
    var aname:String ?= null//客队名称

    @b("anameEN")
    var anameEN:String ?= null//客队名称英文

    @b("betUpdateTime")
    var betUpdateTime:String ?= null

    /**
     * From here on, snake_case JSON keys map to camelCase properties through the alias; renaming a
     * property leaves parsing intact, but editing the alias string stops that key from being read.
     */
    @b("count_down")
    var countDown:Int ?= null//赛事倒计时

    @b("cover_img_url")
    var coverImgUrl:String ?= null

    @b("cover_img_url_second")
    var coverImgUrlSecond:String ?= null

    /**
     * cover_image_url is a separate key from cover_img_url; both are kept, and either may be null.
     */
    @b("cover_image_url")
    var coverImageUrl:String ?= null

    @b("created_at")
    var createdAt:String ?= null

    @b("end_time")
    var endTime:String ?= null

    /**
     * The nested JSON object is parsed recursively into GameMainExtraData; a missing or null
     * extradata leaves this null.
     */
    @b("extradata")
    var extradata:GameMainExtraData ?= null// 扩展字段

    @b("gameEndTime")
    var gameEndTime:String ?= null//赛事结束时间

    @b("gameProgress")
    var gameProgress:String ?= null//赛事进程描述

    @b("gameStage")
    var gameStage:String ?= null//赛事阶段

    @b("gameTime")
    var gameTime:String ?= null//赛事进行到的时间点

    @b("hCornerKick")
    var hCornerKick:Int ?= null//主队角球数

    @b("hHalfScore")
    var hHalfScore:Int ?= null//主队上半场得分

    @b("hRedCard")
    var hRedCard:Int ?= null//主队红牌数

    @b("hTeamMatchesUrl")
    var hTeamMatchesUrl:String ?= null//主队历史比赛资料

    @b("hTotalScore")
    var hTotalScore:Int ?= null//主队总得分

    @b("hYellowCard")
    var hYellowCard:Int ?= null//主队黄牌数

    @b("hicon")
    var hicon:String ?= null//主队图标

    @b("hid")
    var hid:String ?= null//主队id

    @b("hname")
    var hname:String ?= null//主队名称

    @b("hnameEN")
    var hnameEN:String ?= null

    @b("hot")
    var hot:Int ?= null

    @b("id")
    var id:Int ?= null

    @b("licon")
    var licon:String ?= null

    @b("lid")
    var lid:Int ?= null

    @b("lname")
    var lname:String ?= null//联赛名称

    @b("lnameEN")
    var lnameEN:String ?= null//联赛名称英文

    @b("matchStatus")
    var matchStatus:Int ?= null//赛事状态

    @b("mid")
    var mid:Int ?= null

    @b("sch_id")
    var schId:Int ?= null

    /**
     * Gson takes the String type argument from this field's generic signature when deserializing.
     */
    @b("situation")
    var situation:a0<String> ?= null//赛事局势

    @b("sportId")
    var sportId:Int ?= null
    /**
     * Initialized to 0, so an absent key keeps 0, but an explicit JSON null overwrites it with
     * null; sportId, by contrast, starts null.
     */
    @b("sport")
    var sport: Int? = 0

    /**
     * Same rule as sport, with an empty string as the default.
     */
    @b("sport_icon")
    var sportIcon: String? = ""

    @b("sportName")
    var sportName:String ?= null//球种名字

    /**
     * status is read from its own key, separately from matchStatus; nothing here reconciles the
     * two.
     */
    @b("status")
    var status:Int ?= null//赛事状态

    @b("tag")
    var tag:String ?= null//赛事标签

    @b("time")
    var time:String ?= null

    @b("updated_at")
    var updatedAt:String ?= null

    @b("video_id")
    var videoId:String ?= null

    @b("hot_tag")
    var hotTag:Int ?= null

    @b("live_types_child_id")
    var liveTypesChildId:Int ?= null

    @b("relation_room_updated_at")
    var relationRoomUpdatedAt:String ?= null

    @b("time_info")
    var timeInfo:String ?= null

}
