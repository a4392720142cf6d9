/*
 * Holds one question as a country name and four city strings, with a no-argument constructor and a
 * getter and setter for each value. The fields match the Country and Cities1 to Cities4 extras
 * that LogicActivity sends.
 */
package com.velrilio.country_capitals;

public class QandA {
    String Country;
    String Cities1;
    String Cities2;
    String Cities3;
    String Cities4;

    public  QandA (String Country,String Cities1,String Cities2,String Cities3,String Cities4){
            this.Country=Country;
            this.Cities1=Cities1;
            this.Cities2=Cities2;
            this.Cities3=Cities3;
            this.Cities4=Cities4;

    }
    /**
     * Leaves every field null until the setters fill them.
     */
    public  QandA (){
    }
    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        this.Country = country;
    }

    public String getCities1() {
        return Cities1;
    }

    public void setCities1(String cities1) {
        this.Cities1 = cities1;
    }

    public String getCities2() {
        return Cities2;
    }

    public void setCities2(String cities2) {
        this.Cities2 = cities2;
    }

    public String getCities3() {
        return Cities3;
    }

    public void setCities3(String cities3) {
        this.Cities3 = cities3;
    }

    public String getCities4() {
        return Cities4;
    }

    public void setCities4(String cities4) {
        this.Cities4 = cities4;
    }


}
