/*
 * Raw Comparator that casts both arguments to Contact and defers to compareContacts; other types
 * throw ClassCastException.
 */
package com.soltetix.sms.text.data.repository;

import com.soltetix.sms.text.domain.model.Contact;

import java.util.Comparator;

public final class ContactComparator implements Comparator {
   @Override
   public final int compare(Object a,Object b) {
      return ContactRepositoryImpl$getUnmanagedContacts$5.compareContacts(
              (Contact)a, (Contact)b);
   }
}
