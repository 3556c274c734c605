package com.pribedor.kino.beans;

import java.util.List;

public class AgenPointsMember {
    /**
     * Same shape as AgenMember, but the incomes are ints and each member also carries a user_id.
     */
    public int total_income;
    public int total_members;
    public List<MembersBean> members;

    public static class MembersBean {
        public String created_at;
        public int income;
        public String name;
        public String avatar;
        public int user_id;
    }
}
