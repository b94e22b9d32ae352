package com.lx.competition.entity.shop;

/**
 * One receiving address (user/address/{id}, and the rows of the address list and of an order):
 * receiver name and mobile, province, city, area and the detail line. default_flag 1 marks the
 * user's default address.
 */
public class AddressInfoEntity {

    /**
     * Used as the {id} in user/address/{id}; 0 when the JSON has no id, since an int defaults to
     * 0.
     */
    private int id;
    private String user_name;
    private String mobile;
    private String province;
    private String city;
    private String area;
    private String detail_addr;
    /**
     * Compare with 1; any other value, including the int default 0, is not the default address.
     */
    private int default_flag;

    public int getId() {
        return id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getDetail_addr() {
        return detail_addr;
    }

    public int getDefault_flag() {
        return default_flag;
    }
}
