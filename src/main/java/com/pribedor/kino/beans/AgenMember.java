/*
 * Carries an agent's total income, member count and each member's join time, name, avatar and
 * income, with money held as doubles.
 */
package com.pribedor.kino.beans;

import java.util.List;

public class AgenMember {

        public double total_income;
        public int total_members;
        public List<MembersBean> members ;

        public static class MembersBean {
                public String created_at;
                public double income;
                public String name;
                public String avatar;
        }

}
