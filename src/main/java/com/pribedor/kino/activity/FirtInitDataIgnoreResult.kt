/*
 * Result callback for the search-list request that ignores the result it is given.
 */
package com.pribedor.kino.activity

import com.pribedor.common.http.HttpResult
import com.pribedor.kino.beans.SearchList

internal object FirtInitDataIgnoreResult : (HttpResult<List<SearchList>>) -> Unit {
    override fun invoke(it: HttpResult<List<SearchList>>) {
    }
}
