/*
 * Pairs one course's details with a list of other courses, all typed as CommonBean.
 */
package com.pribedor.kino.beans;

import com.pribedor.common.beans.CommonBean;

import java.util.List;

public class CourseDetail {
    public CommonBean detail;
    public List<CommonBean> other_movies;
}
