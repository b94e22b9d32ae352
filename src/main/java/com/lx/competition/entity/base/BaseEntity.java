/*
 * Generic response envelope: code and msg tell the outcome, and data carries the payload of type
 * T.
 */
package com.lx.competition.entity.base;

/**
 * 接口返回的统一结构
 * code: "0"/"success" 成功, "1"/"fail" 失败, "unauthorized" token失效
 *
 * @param <T> data 的类型
 */
public class BaseEntity<T> {

    private String code;

    private String msg;

    /**
     * The only field with a setter; setData replaces the payload while code and msg stay as they
     * are.
     */
    private T data;

    /**
     * 失败原因的代码，可为空
     */
    private String fail_code;

    /**
     * 战队Id，仅部分接口返回
     */
    private int group_id;

    /**
     * Sets only code, msg and data; fail_code stays null and group_id stays 0 unless parsing fills
     * them.
     */
    public BaseEntity(String code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getFail_code() {
        return fail_code;
    }

    public int getGroup_id() {
        // Returns 0 when the response had no group_id.
        return group_id;
    }

    @Override
    public String toString() {
        return "BaseEntity{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                ", fail_code='" + fail_code + '\'' +
                ", group_id=" + group_id +
                '}';
    }
}
