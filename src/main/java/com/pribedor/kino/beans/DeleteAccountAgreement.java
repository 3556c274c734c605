/*
 * Holds the account-deletion agreement's title, body and link in two languages, plus a list of
 * highlight texts for each language.
 */
package com.pribedor.kino.beans;

import java.util.List;

public class DeleteAccountAgreement {

    public String title;
    public String content;
    public String url;

    public String cn_url;
    public String cn_title;
    public String cn_content;
    public List<String> cn_highlight_texts;
    public List<String> highlight_texts;
}
