/*
 * View contract for the contacts screen: a QkView rendered from ContactsState.
 */
package com.soltetix.sms.text.app.feature.contacts

import com.soltetix.sms.text.app.common.base.QkView

interface ContactsContract : QkView<ContactsState>
