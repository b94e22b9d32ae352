package com.lx.competition.entity.user;

import java.io.Serializable;

/**
 * One country of the list {@code match/json/getCountry} returns.
 */
public class CountryEntity implements Serializable {

    /**
     * The class implements Serializable, so any field added here must be Serializable too, or
     * serializing it throws.
     */
    private int countryId;

    /**
     * the Chinese name shown in pickers.
     */
    private String nameChinese;

    public int getCountryId() {
        return countryId;
    }

    public String getNameChinese() {
        return nameChinese;
    }
}
