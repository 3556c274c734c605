/*
 * Mutable title and selection flag for a home top category.
 */
package com.pribedor.kino.entity

class HomeTopCategory {
    var title: String = ""
    var selected: Boolean = false
}
