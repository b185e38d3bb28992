// Stand-in for com.mukesh.countrypicker.Country (country-picker-android, not served by the
// registry): one country of the picker, with its ISO code, English name, dial code and flag.
package com.mukesh.countrypicker;

public class Country {
    private String code;
    private String name;
    private String dialCode;
    private int flag;

    public Country() {
    }

    public Country(String code, String name, String dialCode, int flag) {
        this.code = code;
        this.name = name;
        this.dialCode = dialCode;
        this.flag = flag;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDialCode() {
        return dialCode;
    }

    public void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }

    public int getFlag() {
        return flag;
    }

    @Override
    public String toString() {
        return name + " (" + dialCode + ")";
    }
}
