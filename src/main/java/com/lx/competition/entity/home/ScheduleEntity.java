/*
 * Holds one schedule entry of a competition as a plain mutable bean: its bracket position (group,
 * round, left and right child node ids), the two sides' names, logos, player ids and praise
 * counts, its time strings, and several status codes and flags. Every field has a public getter
 * and setter that read or write it directly, with no validation, conversion or shared state, so
 * values can be set in any order. Times are kept as preformatted strings, and the status values
 * are plain ints or strings whose meanings are given only in the field comments.
 */
package com.lx.competition.entity.home;

import com.lx.competition.entity.base.LXBaseSubEntity;

/**
 * Adds only its own fields; none of the accessors below read or call anything from
 * LXBaseSubEntity.
 */
public class ScheduleEntity extends LXBaseSubEntity {

    private int id;// 赛制ID
    private String groupId;// 分组标识
    private String rollId;// 轮次标识
    /**
     * The left and right child ids are plain string keys, not object references, so reaching a
     * child entry needs a separate lookup by id; both stay null until set.
     */
    private String leftNodeId;// 左子赛程标识
    private String rightNodeId;// 右子赛程标识
    private String matchName;// 赛事名称
    private String matchImg;// 赛事图片
    /**
     * Stored as a free string: nothing here limits it to the listed values, and it starts as null,
     * which is none of them.
     */
    private String alive;// 存活战队,
    // leftWin-左侧胜利,leftWinJamp-左侧胜利跳过,
    // rightWin-右侧胜利,rightWinJamp-右侧胜利跳过,
    // pking-对战中,nullStart-未开始
    private int uid;// 用户ID
    private int vsId;// 战队ID
    private String vsProperties;// 战队对抗属性
    private String matchProperties;// 比赛属性
    private String projectProperties;// 项目属性
    /**
     * Kept as a String, unlike the int ids such as matchId and gameId, so comparing two project
     * ids needs equals rather than ==.
     */
    private String projectId;// 项目id
    private String projectName;// 项目名称
    private int matchId;// 赛事ID
    private int engineId;// 比赛ID
    private int engineVsId;// 对战ID
    private int round;// 第几场
    /**
     * Only the day is stored here, while startTime and endTime carry seconds; because all three
     * are strings, lexical order matches time order only between values of the same zero-padded
     * pattern.
     */
    private String createTime;// yyyy-MM-dd
    private int gameId;// 游戏ID
    private String gameName;// 游戏名称
    private String startTime;// yyyy-MM-dd HH:mm:ss
    private String endTime;// yyyy-MM-dd HH:mm:ss
    /**
     * Unlike the other String fields, which start as null, mDate and mTime start as "", so getDate
     * and getTime return an empty string until they are set.
     */
    private String mDate = "";
    private String mTime = "";
    private String matchAddress;// 比赛地址
    private int attentions;// 比赛关注人数
    /**
     * An int rather than a boolean, so any nonzero value can be stored; it defaults to 0 when
     * unset.
     */
    private int isLive;// 比赛是否直播
    private int leftPraise;// 战队左点赞人数
    private int rightPraise;// 战队右点赞人数
    private int patternType;// 赛制类型
    private String patternTypeDesc;// 赛制备注
    private int bo;// BO
    private String boDesc;// BO描述
    private String status;// 比赛是否进入准备
    /**
     * An entry that never had this set reads as 0, which the comment defines as not followed.
     */
    private int attentionFlag;// 0-未关注 1-已关注
    /**
     * Defaults to false; it is read through isHasRoom, not getHasRoom.
     */
    private boolean hasRoom;
    /**
     * Defaults to 0 when unset, which is none of the three listed codes, so callers must handle 0
     * as a fourth case.
     */
    private int statusCode; // 正在直播:2 即将开始:1 结束:3
    private String lteamName;//左队名称
    private String rteamName;//右队名称
    private String lteamLogo;// 左战队logo
    private String rteamLogo;// 右战队logo
    /**
     * Pairs with the l/r team name and logo fields: the l fields describe one side and the r
     * fields the other, like leftPraise and rightPraise.
     */
    private int lplayerId;// 选手ID
    private int rplayerId;// 选手ID

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * With the is prefix on a boolean, JavaBeans tools see this as the property hasRoom.
     */
    public boolean isHasRoom() {
        return hasRoom;
    }


    public void setHasRoom(boolean hasRoom) {
        this.hasRoom = hasRoom;
    }

    /**
     * Exposes mDate under the bean property name date rather than mDate; getTime and setTime do
     * the same for mTime.
     */
    public String getDate() {
        return mDate;
    }

    /**
     * Stores the argument as given, so passing null replaces the "" default with null.
     */
    public void setDate(String date) {
        mDate = date;
    }

    public String getTime() {
        return mTime;
    }

    public void setTime(String time) {
        mTime = time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getVsId() {
        return vsId;
    }

    public void setVsId(int vsId) {
        this.vsId = vsId;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public int getEngineId() {
        return engineId;
    }

    public void setEngineId(int engineId) {
        this.engineId = engineId;
    }

    public int getEngineVsId() {
        return engineVsId;
    }

    public void setEngineVsId(int engineVsId) {
        this.engineVsId = engineVsId;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getRollId() {
        return rollId;
    }

    public void setRollId(String rollId) {
        this.rollId = rollId;
    }

    public String getLeftNodeId() {
        return leftNodeId;
    }

    public void setLeftNodeId(String leftNodeId) {
        this.leftNodeId = leftNodeId;
    }

    public String getRightNodeId() {
        return rightNodeId;
    }

    public void setRightNodeId(String rightNodeId) {
        this.rightNodeId = rightNodeId;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public String getMatchImg() {
        return matchImg;
    }

    public void setMatchImg(String matchImg) {
        this.matchImg = matchImg;
    }

    public String getAlive() {
        return alive;
    }

    public void setAlive(String alive) {
        this.alive = alive;
    }

    public String getVsProperties() {
        return vsProperties;
    }

    public void setVsProperties(String vsProperties) {
        this.vsProperties = vsProperties;
    }

    public String getMatchProperties() {
        return matchProperties;
    }

    public void setMatchProperties(String matchProperties) {
        this.matchProperties = matchProperties;
    }

    public String getProjectProperties() {
        return projectProperties;
    }

    public void setProjectProperties(String projectProperties) {
        this.projectProperties = projectProperties;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getMatchAddress() {
        return matchAddress;
    }

    public void setMatchAddress(String matchAddress) {
        this.matchAddress = matchAddress;
    }

    public int getAttentions() {
        return attentions;
    }

    public void setAttentions(int attentions) {
        this.attentions = attentions;
    }

    /**
     * Named getIsLive, so bean tools expose this int as the property isLive.
     */
    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public int getLeftPraise() {
        return leftPraise;
    }

    public void setLeftPraise(int leftPraise) {
        this.leftPraise = leftPraise;
    }

    public int getRightPraise() {
        return rightPraise;
    }

    public void setRightPraise(int rightPraise) {
        this.rightPraise = rightPraise;
    }

    public int getPatternType() {
        return patternType;
    }

    public void setPatternType(int patternType) {
        this.patternType = patternType;
    }

    public String getPatternTypeDesc() {
        return patternTypeDesc;
    }

    public void setPatternTypeDesc(String patternTypeDesc) {
        this.patternTypeDesc = patternTypeDesc;
    }

    public int getBo() {
        return bo;
    }

    /**
     * Accepts any int, including 0 or negative values; no check is made here that it is a valid
     * best-of count.
     */
    public void setBo(int bo) {
        this.bo = bo;
    }

    public String getBoDesc() {
        return boDesc;
    }

    public void setBoDesc(String boDesc) {
        this.boDesc = boDesc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getAttentionFlag() {
        return attentionFlag;
    }

    public void setAttentionFlag(int attentionFlag) {
        this.attentionFlag = attentionFlag;
    }

    public String getLteamName() {
        return lteamName;
    }

    public void setLteamName(String lteamName) {
        this.lteamName = lteamName;
    }

    public String getRteamName() {
        return rteamName;
    }

    public void setRteamName(String rteamName) {
        this.rteamName = rteamName;
    }

    public String getLteamLogo() {
        return lteamLogo;
    }

    public void setLteamLogo(String lteamLogo) {
        this.lteamLogo = lteamLogo;
    }

    public String getRteamLogo() {
        return rteamLogo;
    }

    public void setRteamLogo(String rteamLogo) {
        this.rteamLogo = rteamLogo;
    }

    public int getLplayerId() {
        return lplayerId;
    }

    public void setLplayerId(int lplayerId) {
        this.lplayerId = lplayerId;
    }

    public int getRplayerId() {
        return rplayerId;
    }

    public void setRplayerId(int rplayerId) {
        this.rplayerId = rplayerId;
    }
}
