/*
 * Carries every attribute of one content record as a flat serializable bean: identity values such
 * as id, user_id, parent_id and object_id, text such as title, summary and text, counters such as
 * view_count, vote_up and comment_count, and further String attributes. Each getter returns its
 * field and each setter overwrites it. No method checks, converts or derives a value, so values
 * kept as String (rate, voteCount, lat, lng, created, modified, comment_time) stay exactly as
 * given. The constructor and every accessor each mark their own slot in an 87-slot JaCoCo probe
 * array shared by all instances.
 */
package com.lx.competition.entity.information;

import java.io.Serializable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ContentInfoDetail implements Serializable {
    /**
     * Shared by all instances and filled once by $jacocoInit; as a static field it is never part
     * of the serialized form.
     */
    private static transient boolean[] $jacocoData;

    /**
     * The int fields default to 0 and the boolean fields to false until their setters run, so a 0
     * cannot be told apart from a value that was never set.
     */
    private int user_id;
    private int view_count;
    private int order_number;
    /**
     * Held as String, unlike the int rate_count beside it; this class does no parsing.
     */
    private String rate;
    private int rate_count;
    private int vote_up;
    private int vote_down;
    private int comment_count;
    private int price;
    /**
     * lat and lng are both kept as String, with no format or range check in this class.
     */
    private String lat;
    private String lng;
    private String user_ip;
    private String comment_time;
    private String comment_status;
    private String remarks;
    private String object_id;
    /**
     * thumbnail0, thumbnail1 and thumbnail (declared further down) are three separate fields;
     * setting one leaves the others unchanged.
     */
    private String thumbnail0;
    private String thumbnail1;
    private String status;
    private String meta_keywords;
    private String meta_description;
    private String text;
    private String link_to;
    private String type;
    private String module;
    private int id;
    private String title;
    private String modified;
    private String created;
    /**
     * Separate from view_count above: setViewCount and setView_count each write only their own
     * field, so the two can hold different numbers.
     */
    private int viewCount;
    /**
     * A String, while vote_up and vote_down are ints; nothing here combines those two to form this
     * value.
     */
    private String voteCount;
    /**
     * Read through isVoted rather than a get method; false until setVoted(true) runs.
     */
    private boolean voted;
    private String parent_id;
    private String style;
    private String user_agent;
    private String summary;
    private String thumbnail;
    private String user_email;
    private String flag;
    private String slug;
    private String author;
    /**
     * Read through isMarkdown_enable; false until set.
     */
    private boolean markdown_enable;
    private String video;

    /**
     * Only records slot 0; every field keeps its default.
     */
    public ContentInfoDetail() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * getViewCount and setViewCount use slots 1 and 2. Each later getter/setter pair takes the
     * next two slots in source order, ending with getThumbnail0 and setThumbnail0 at 85 and 86.
     */
    public int getViewCount() {
        boolean[] $jacocoInit = $jacocoInit();
        int viewCount = this.viewCount;
        $jacocoInit[1] = true;
        return viewCount;
    }

    /**
     * Writes viewCount only; getView_count still returns whatever view_count held before.
     */
    public void setViewCount(int viewCount) {
        boolean[] $jacocoInit = $jacocoInit();
        this.viewCount = viewCount;
        $jacocoInit[2] = true;
    }

    public String getVoteCount() {
        boolean[] $jacocoInit = $jacocoInit();
        String voteCount = this.voteCount;
        $jacocoInit[3] = true;
        return voteCount;
    }

    /**
     * Stored as given: a count must already be text, for example "12", because no conversion
     * happens here.
     */
    public void setVoteCount(String voteCount) {
        boolean[] $jacocoInit = $jacocoInit();
        this.voteCount = voteCount;
        $jacocoInit[4] = true;
    }

    public boolean isVoted() {
        boolean[] $jacocoInit = $jacocoInit();
        boolean voted = this.voted;
        $jacocoInit[5] = true;
        return voted;
    }

    public void setVoted(boolean voted) {
        boolean[] $jacocoInit = $jacocoInit();
        this.voted = voted;
        $jacocoInit[6] = true;
    }

    /**
     * An int counter that nothing here keeps in step with any actual list of comments.
     */
    public int getComment_count() {
        boolean[] $jacocoInit = $jacocoInit();
        int comment_count = this.comment_count;
        $jacocoInit[7] = true;
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        boolean[] $jacocoInit = $jacocoInit();
        this.comment_count = comment_count;
        $jacocoInit[8] = true;
    }

    public boolean isMarkdown_enable() {
        boolean[] $jacocoInit = $jacocoInit();
        boolean markdown_enable = this.markdown_enable;
        $jacocoInit[9] = true;
        return markdown_enable;
    }

    public void setMarkdown_enable(boolean markdown_enable) {
        boolean[] $jacocoInit = $jacocoInit();
        this.markdown_enable = markdown_enable;
        $jacocoInit[10] = true;
    }

    /**
     * Kept as a String in whatever format the caller supplies; nothing parses or validates it.
     */
    public String getComment_time() {
        boolean[] $jacocoInit = $jacocoInit();
        String comment_time = this.comment_time;
        $jacocoInit[11] = true;
        return comment_time;
    }

    public void setComment_time(String comment_time) {
        boolean[] $jacocoInit = $jacocoInit();
        this.comment_time = comment_time;
        $jacocoInit[12] = true;
    }

    /**
     * Any text, an empty string or null is stored as is; no set of allowed values is checked.
     */
    public String getFlag() {
        boolean[] $jacocoInit = $jacocoInit();
        String flag = this.flag;
        $jacocoInit[13] = true;
        return flag;
    }

    public void setFlag(String flag) {
        boolean[] $jacocoInit = $jacocoInit();
        this.flag = flag;
        $jacocoInit[14] = true;
    }

    /**
     * Defaults to 0, so unset records share the same value.
     */
    public int getOrder_number() {
        boolean[] $jacocoInit = $jacocoInit();
        int order_number = this.order_number;
        $jacocoInit[15] = true;
        return order_number;
    }

    public void setOrder_number(int order_number) {
        boolean[] $jacocoInit = $jacocoInit();
        this.order_number = order_number;
        $jacocoInit[16] = true;
    }

    /**
     * vote_up and vote_down are independent ints; no method adds or subtracts them, and neither
     * updates voteCount.
     */
    public int getVote_up() {
        boolean[] $jacocoInit = $jacocoInit();
        int vote_up = this.vote_up;
        $jacocoInit[17] = true;
        return vote_up;
    }

    public void setVote_up(int vote_up) {
        boolean[] $jacocoInit = $jacocoInit();
        this.vote_up = vote_up;
        $jacocoInit[18] = true;
    }

    public String getVideo() {
        boolean[] $jacocoInit = $jacocoInit();
        String video = this.video;
        $jacocoInit[19] = true;
        return video;
    }

    public void setVideo(String video) {
        boolean[] $jacocoInit = $jacocoInit();
        this.video = video;
        $jacocoInit[20] = true;
    }

    public String getTitle() {
        boolean[] $jacocoInit = $jacocoInit();
        String title = this.title;
        $jacocoInit[21] = true;
        return title;
    }

    public void setTitle(String title) {
        boolean[] $jacocoInit = $jacocoInit();
        this.title = title;
        $jacocoInit[22] = true;
    }

    public String getMeta_keywords() {
        boolean[] $jacocoInit = $jacocoInit();
        String meta_keywords = this.meta_keywords;
        $jacocoInit[23] = true;
        return meta_keywords;
    }

    public void setMeta_keywords(String meta_keywords) {
        boolean[] $jacocoInit = $jacocoInit();
        this.meta_keywords = meta_keywords;
        $jacocoInit[24] = true;
    }

    /**
     * A free-form String; type, module, style and status all accept any value without checking.
     */
    public String getType() {
        boolean[] $jacocoInit = $jacocoInit();
        String type = this.type;
        $jacocoInit[25] = true;
        return type;
    }

    public void setType(String type) {
        boolean[] $jacocoInit = $jacocoInit();
        this.type = type;
        $jacocoInit[26] = true;
    }

    public int getVote_down() {
        boolean[] $jacocoInit = $jacocoInit();
        int vote_down = this.vote_down;
        $jacocoInit[27] = true;
        return vote_down;
    }

    public void setVote_down(int vote_down) {
        boolean[] $jacocoInit = $jacocoInit();
        this.vote_down = vote_down;
        $jacocoInit[28] = true;
    }

    public String getRate() {
        boolean[] $jacocoInit = $jacocoInit();
        String rate = this.rate;
        $jacocoInit[29] = true;
        return rate;
    }

    public void setRate(String rate) {
        boolean[] $jacocoInit = $jacocoInit();
        this.rate = rate;
        $jacocoInit[30] = true;
    }

    /**
     * An int with no unit or sign check here; a negative number is stored as given.
     */
    public int getPrice() {
        boolean[] $jacocoInit = $jacocoInit();
        int price = this.price;
        $jacocoInit[31] = true;
        return price;
    }

    public void setPrice(int price) {
        boolean[] $jacocoInit = $jacocoInit();
        this.price = price;
        $jacocoInit[32] = true;
    }

    public String getModified() {
        boolean[] $jacocoInit = $jacocoInit();
        String modified = this.modified;
        $jacocoInit[33] = true;
        return modified;
    }

    public void setModified(String modified) {
        boolean[] $jacocoInit = $jacocoInit();
        this.modified = modified;
        $jacocoInit[34] = true;
    }

    /**
     * Defaults to 0 until setId runs.
     */
    public int getId() {
        boolean[] $jacocoInit = $jacocoInit();
        int id = this.id;
        $jacocoInit[35] = true;
        return id;
    }

    public void setId(int id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.id = id;
        $jacocoInit[36] = true;
    }

    /**
     * The full body is held in a single String; isMarkdown_enable is a separate flag, and this
     * class does nothing with the text based on it.
     */
    public String getText() {
        boolean[] $jacocoInit = $jacocoInit();
        String text = this.text;
        $jacocoInit[37] = true;
        return text;
    }

    public void setText(String text) {
        boolean[] $jacocoInit = $jacocoInit();
        this.text = text;
        $jacocoInit[38] = true;
    }

    public String getUser_agent() {
        boolean[] $jacocoInit = $jacocoInit();
        String user_agent = this.user_agent;
        $jacocoInit[39] = true;
        return user_agent;
    }

    public void setUser_agent(String user_agent) {
        boolean[] $jacocoInit = $jacocoInit();
        this.user_agent = user_agent;
        $jacocoInit[40] = true;
    }

    public String getSlug() {
        boolean[] $jacocoInit = $jacocoInit();
        String slug = this.slug;
        $jacocoInit[41] = true;
        return slug;
    }

    public void setSlug(String slug) {
        boolean[] $jacocoInit = $jacocoInit();
        this.slug = slug;
        $jacocoInit[42] = true;
    }

    public String getLat() {
        boolean[] $jacocoInit = $jacocoInit();
        String lat = this.lat;
        $jacocoInit[43] = true;
        return lat;
    }

    public void setLat(String lat) {
        boolean[] $jacocoInit = $jacocoInit();
        this.lat = lat;
        $jacocoInit[44] = true;
    }

    public String getSummary() {
        boolean[] $jacocoInit = $jacocoInit();
        String summary = this.summary;
        $jacocoInit[45] = true;
        return summary;
    }

    public void setSummary(String summary) {
        boolean[] $jacocoInit = $jacocoInit();
        this.summary = summary;
        $jacocoInit[46] = true;
    }

    /**
     * user_ip and user_agent are stored exactly as given, with no format check.
     */
    public String getUser_ip() {
        boolean[] $jacocoInit = $jacocoInit();
        String user_ip = this.user_ip;
        $jacocoInit[47] = true;
        return user_ip;
    }

    public void setUser_ip(String user_ip) {
        boolean[] $jacocoInit = $jacocoInit();
        this.user_ip = user_ip;
        $jacocoInit[48] = true;
    }

    public String getThumbnail() {
        boolean[] $jacocoInit = $jacocoInit();
        String thumbnail = this.thumbnail;
        $jacocoInit[49] = true;
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        boolean[] $jacocoInit = $jacocoInit();
        this.thumbnail = thumbnail;
        $jacocoInit[50] = true;
    }

    /**
     * Stored as given; this class does not check its format.
     */
    public String getUser_email() {
        boolean[] $jacocoInit = $jacocoInit();
        String user_email = this.user_email;
        $jacocoInit[51] = true;
        return user_email;
    }

    public void setUser_email(String user_email) {
        boolean[] $jacocoInit = $jacocoInit();
        this.user_email = user_email;
        $jacocoInit[52] = true;
    }

    public String getLng() {
        boolean[] $jacocoInit = $jacocoInit();
        String lng = this.lng;
        $jacocoInit[53] = true;
        return lng;
    }

    public void setLng(String lng) {
        boolean[] $jacocoInit = $jacocoInit();
        this.lng = lng;
        $jacocoInit[54] = true;
    }

    public String getAuthor() {
        boolean[] $jacocoInit = $jacocoInit();
        String author = this.author;
        $jacocoInit[55] = true;
        return author;
    }

    public void setAuthor(String author) {
        boolean[] $jacocoInit = $jacocoInit();
        this.author = author;
        $jacocoInit[56] = true;
    }

    /**
     * created and modified are separate Strings, and this class enforces no order between them.
     */
    public String getCreated() {
        boolean[] $jacocoInit = $jacocoInit();
        String created = this.created;
        $jacocoInit[57] = true;
        return created;
    }

    public void setCreated(String created) {
        boolean[] $jacocoInit = $jacocoInit();
        this.created = created;
        $jacocoInit[58] = true;
    }

    public String getModule() {
        boolean[] $jacocoInit = $jacocoInit();
        String module = this.module;
        $jacocoInit[59] = true;
        return module;
    }

    public void setModule(String module) {
        boolean[] $jacocoInit = $jacocoInit();
        this.module = module;
        $jacocoInit[60] = true;
    }

    public String getObject_id() {
        boolean[] $jacocoInit = $jacocoInit();
        String object_id = this.object_id;
        $jacocoInit[61] = true;
        return object_id;
    }

    public void setObject_id(String object_id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.object_id = object_id;
        $jacocoInit[62] = true;
    }

    /**
     * Stored independently of comment_count and comment_time; changing one leaves the others as
     * they were.
     */
    public String getComment_status() {
        boolean[] $jacocoInit = $jacocoInit();
        String comment_status = this.comment_status;
        $jacocoInit[63] = true;
        return comment_status;
    }

    public void setComment_status(String comment_status) {
        boolean[] $jacocoInit = $jacocoInit();
        this.comment_status = comment_status;
        $jacocoInit[64] = true;
    }

    public String getLink_to() {
        boolean[] $jacocoInit = $jacocoInit();
        String link_to = this.link_to;
        $jacocoInit[65] = true;
        return link_to;
    }

    public void setLink_to(String link_to) {
        boolean[] $jacocoInit = $jacocoInit();
        this.link_to = link_to;
        $jacocoInit[66] = true;
    }

    public String getMeta_description() {
        boolean[] $jacocoInit = $jacocoInit();
        String meta_description = this.meta_description;
        $jacocoInit[67] = true;
        return meta_description;
    }

    public void setMeta_description(String meta_description) {
        boolean[] $jacocoInit = $jacocoInit();
        this.meta_description = meta_description;
        $jacocoInit[68] = true;
    }

    /**
     * An int count, while rate is a String; they are set separately and never cross-checked.
     */
    public int getRate_count() {
        boolean[] $jacocoInit = $jacocoInit();
        int rate_count = this.rate_count;
        $jacocoInit[69] = true;
        return rate_count;
    }

    public void setRate_count(int rate_count) {
        boolean[] $jacocoInit = $jacocoInit();
        this.rate_count = rate_count;
        $jacocoInit[70] = true;
    }

    public int getUser_id() {
        boolean[] $jacocoInit = $jacocoInit();
        int user_id = this.user_id;
        $jacocoInit[71] = true;
        return user_id;
    }

    public void setUser_id(int user_id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.user_id = user_id;
        $jacocoInit[72] = true;
    }

    /**
     * A String even though id is an int, so comparing the two needs a conversion outside this
     * class.
     */
    public String getParent_id() {
        boolean[] $jacocoInit = $jacocoInit();
        String parent_id = this.parent_id;
        $jacocoInit[73] = true;
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.parent_id = parent_id;
        $jacocoInit[74] = true;
    }

    public String getStyle() {
        boolean[] $jacocoInit = $jacocoInit();
        String style = this.style;
        $jacocoInit[75] = true;
        return style;
    }

    public void setStyle(String style) {
        boolean[] $jacocoInit = $jacocoInit();
        this.style = style;
        $jacocoInit[76] = true;
    }

    public int getView_count() {
        boolean[] $jacocoInit = $jacocoInit();
        int view_count = this.view_count;
        $jacocoInit[77] = true;
        return view_count;
    }

    /**
     * Writes view_count only; getViewCount is unaffected.
     */
    public void setView_count(int view_count) {
        boolean[] $jacocoInit = $jacocoInit();
        this.view_count = view_count;
        $jacocoInit[78] = true;
    }

    public String getRemarks() {
        boolean[] $jacocoInit = $jacocoInit();
        String remarks = this.remarks;
        $jacocoInit[79] = true;
        return remarks;
    }

    public void setRemarks(String remarks) {
        boolean[] $jacocoInit = $jacocoInit();
        this.remarks = remarks;
        $jacocoInit[80] = true;
    }

    public String getThumbnail1() {
        boolean[] $jacocoInit = $jacocoInit();
        String thumbnail1 = this.thumbnail1;
        $jacocoInit[81] = true;
        return thumbnail1;
    }

    public void setThumbnail1(String thumbnail1) {
        boolean[] $jacocoInit = $jacocoInit();
        this.thumbnail1 = thumbnail1;
        $jacocoInit[82] = true;
    }

    /**
     * Free-form String; any value, including null, is accepted.
     */
    public String getStatus() {
        boolean[] $jacocoInit = $jacocoInit();
        String status = this.status;
        $jacocoInit[83] = true;
        return status;
    }

    public void setStatus(String status) {
        boolean[] $jacocoInit = $jacocoInit();
        this.status = status;
        $jacocoInit[84] = true;
    }

    public String getThumbnail0() {
        boolean[] $jacocoInit = $jacocoInit();
        String thumbnail0 = this.thumbnail0;
        $jacocoInit[85] = true;
        return thumbnail0;
    }

    public void setThumbnail0(String thumbnail0) {
        boolean[] $jacocoInit = $jacocoInit();
        this.thumbnail0 = thumbnail0;
        $jacocoInit[86] = true;
    }

    /**
     * Lazily obtains 87 slots, one for the constructor (0) and one for each of the 86 accessors (1
     * to 86). Every slot index any method writes must stay below 87, or it would overflow the
     * array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] existing = $jacocoData;
        if (existing != null) {
            return existing;
        }
        boolean[] probes = Offline.getProbes(2639026932438661478L, "com/lx/competition/entity/information/ContentInfoDetail", 87);
        $jacocoData = probes;
        return probes;
    }
}
