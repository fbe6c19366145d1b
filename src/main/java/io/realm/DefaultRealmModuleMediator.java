/*
 * Routes the persistence operations for ten model classes of one Realm schema to the matching
 * generated proxy code, or performs them inline. Most methods compare a class against the ten
 * model classes in one fixed order and throw the result of RealmProxyMediator.f when none matches.
 * Copying into a realm (a), detaching (c), inserting (l) and bulk insert-or-update (n) each pass
 * one caller-supplied HashMap through their nested calls, so an object met twice maps to the same
 * result. The schema lookups (b, d, e, j, k) pair class objects with the table names "SyncLog"
 * through "BlockedNumber".
 */
package io.realm;

import com.soltetix.sms.text.domain.model.BlockedNumber;
import com.soltetix.sms.text.domain.model.Contact;
import com.soltetix.sms.text.domain.model.ContactGroup;
import com.soltetix.sms.text.domain.model.Conversation;
import com.soltetix.sms.text.domain.model.Message;
import com.soltetix.sms.text.domain.model.MmsPart;
import com.soltetix.sms.text.domain.model.PhoneNumber;
import com.soltetix.sms.text.domain.model.Recipient;
import com.soltetix.sms.text.domain.model.ScheduledMessage;
import com.soltetix.sms.text.domain.model.SyncLog;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import j$.util.DesugarCollections;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import unnamed.ComposeUtils;

/**
 * Declares no instance fields. Each method works only from its arguments, the static modelClasses
 * set and static members of the generated proxy classes, Table, OsObject and BaseRealm, so the
 * result of a call depends on nothing kept between calls.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Read-only set of the ten model classes this mediator handles. g returns this same instance
     * on every call, so callers share one unmodifiable set rather than receiving a fresh copy.
     */
    public static final Set modelClasses;

    static {
        // The capacity of 10 equals the number of add calls that follow. The order of the adds
        // carries no meaning, because a HashSet keeps no insertion order.
        Set set = new HashSet<Class< ? extends RealmModel >>(10);
        set.add(SyncLog.class);
        set.add(ScheduledMessage.class);
        set.add(Recipient.class);
        set.add(PhoneNumber.class);
        set.add(MmsPart.class);
        set.add(Message.class);
        set.add(Conversation.class);
        set.add(ContactGroup.class);
        set.add(Contact.class);
        set.add(BlockedNumber.class);
        // Wrapping the set with DesugarCollections.unmodifiableSet makes any add or remove through
        // modelClasses throw. The membership fixed in this block therefore cannot change after
        // class initialisation.
        modelClasses = DesugarCollections.unmodifiableSet(set);
    }

    public DefaultRealmModuleMediator() {}

    /**
     * Returns an object of obj's model class that lives in realm: obj itself, a proxy cached
     * earlier in the same call tree, a proxy over an existing row (update mode) or a proxy over a
     * newly built row. cache maps each source object to the proxy made for it, and flags is passed
     * unchanged to every OsObjectBuilder. SyncLog, ScheduledMessage, Conversation, ContactGroup
     * and BlockedNumber are handled inline. Recipient, PhoneNumber, MmsPart, Message and Contact
     * go to static methods of their proxy classes, which receive the same realm, update, cache and
     * flags.
     */
    @Override
    public final RealmModel a(Realm realm, RealmModel obj, boolean update, HashMap cache, Set flags) {
        // A proxy is a subclass of its model class; below, a new proxy is assigned to a SyncLog
        // variable. For a proxy the superclass is therefore taken. Without this step every equals
        // check against SyncLog.class and the rest would fail, and the call would end in
        // RealmProxyMediator.f. Example: a ConversationRealmProxy instance resolves to
        // Conversation.class.
        Class clazz = obj instanceof RealmObjectProxy ? obj.getClass().getSuperclass() : obj.getClass();
        boolean isSyncLog = clazz.equals(SyncLog.class);
        // The realm's d, c and n are read once here and shared by every branch. threadId is
        // compared with the source realm's c, configuration.c with the source realm's path, and
        // schema supplies column info through c(...) and tables through f(...).
        RealmConfiguration configuration = realm.d;
        long threadId = realm.c;
        RealmSchema schema = realm.n;
        if (isSyncLog) {
            com_soltetix_sms_text_domain_model_SyncLogRealmProxy.SyncLogColumnInfo columnInfo = (com_soltetix_sms_text_domain_model_SyncLogRealmProxy.SyncLogColumnInfo) schema.c(SyncLog.class);
            SyncLog log = (SyncLog) obj;
            OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_SyncLogRealmProxy.d;
            // Only a proxy that is not frozen and whose a().e is set can skip copying. A differing
            // c raises IllegalArgumentException before anything is written. An equal path returns
            // the object unchanged without touching cache. Unmanaged objects, frozen objects and
            // proxies from another path fall through and are copied.
            if (log instanceof RealmObjectProxy && !RealmObject.isFrozen(log)) {
                RealmObjectProxy proxy = (RealmObjectProxy) log;
                if (proxy.a().e != null) {
                    BaseRealm otherRealm = proxy.a().e;
                    if (otherRealm.c != threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(configuration.c)) {
                        return (RealmModel) clazz.cast(log);
                    }
                }
            }
            // BaseRealm.m is a ThreadLocal. In the keyed branches, the object it yields here binds
            // the row found by an update lookup. The ThreadLocal is read again as newContext when
            // a freshly built row is wrapped.
            ThreadLocal objectContext = BaseRealm.m;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            // A hit means this source was already copied in the same call tree, for example when
            // the caller passes the same SyncLog instance twice with one cache. Reusing the cached
            // proxy avoids building a second row for it.
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(log);
            if (cachedProxy != null) {
                log = (SyncLog) cachedProxy;
            } else {
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(log);
                if (cachedCopy != null) {
                    log = (SyncLog) cachedCopy;
                } else {
                    // SyncLog has no primary key column, since k leaves it out. There is therefore
                    // no lookup, and update has no effect here: an uncached SyncLog always gets a
                    // new row whose only written column is date.
                    Table table = schema.f(SyncLog.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.d(columnInfo.e, log.realmGet$date());
                    // The steps run in a fixed order. builder.k() yields the new row, newContext.b
                    // binds realm, the row and SyncLog column info, and the proxy is constructed
                    // while that binding is in place. newContext.a() is called only after the
                    // constructor returns.
                    UncheckedRow row = builder.k();
                    BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                    newContext.b(realm, row, schema.c(SyncLog.class), false, Collections.EMPTY_LIST);
                    com_soltetix_sms_text_domain_model_SyncLogRealmProxy copy = new com_soltetix_sms_text_domain_model_SyncLogRealmProxy();
                    newContext.a();
                    // The proxy is cached under the source, so a repeat of the same source in this
                    // call tree returns this proxy instead of building another row.
                    cache.put(log, copy);
                    log = copy;
                }
            }
            return (RealmModel) clazz.cast(log);
        }
        // These three start as null and are declared at method level. Each is assigned only when
        // its own branch finds an existing row in update mode, and it then becomes that branch's
        // result.
        boolean isScheduledMessage = clazz.equals(ScheduledMessage.class);
        com_soltetix_sms_text_domain_model_ScheduledMessageRealmProxy existingScheduledMessage = null;
        com_soltetix_sms_text_domain_model_ContactGroupRealmProxy existingContactGroup = null;
        com_soltetix_sms_text_domain_model_BlockedNumberRealmProxy existingBlockedNumber = null;
        if (isScheduledMessage) {
            com_soltetix_sms_text_domain_model_ScheduledMessageRealmProxy.ScheduledMessageColumnInfo columnInfo = (com_soltetix_sms_text_domain_model_ScheduledMessageRealmProxy.ScheduledMessageColumnInfo) schema.c(ScheduledMessage.class);
            ScheduledMessage message = (ScheduledMessage) obj;
            OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_ScheduledMessageRealmProxy.g;
            if (message instanceof RealmObjectProxy && !RealmObject.isFrozen(message)) {
                RealmObjectProxy proxy = (RealmObjectProxy) message;
                if (proxy.a().e != null) {
                    BaseRealm otherRealm = proxy.a().e;
                    if (otherRealm.c != threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(configuration.c)) {
                        return (RealmModel) clazz.cast(message);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.m;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(message);
            if (cachedProxy != null) {
                message = (ScheduledMessage) cachedProxy;
            } else {
                com_soltetix_sms_text_domain_model_ScheduledMessageRealmProxyInterface source;
                // With update set, the id is searched in primary key column e; -1 means no row
                // holds it. In that case update is switched off, so the write below takes the
                // insert path. Example: update=true with id 7 absent gives objKey -1 and
                // update=false, and a new row with id 7 is built. With id 7 present, the row is
                // wrapped in a proxy and written over instead.
                if (update) {
                    Table table = schema.f(ScheduledMessage.class);
                    long primaryKeyColumnIndex = columnInfo.e;
                    long id = message.realmGet$id();
                    long objKey = Table.nativeFindFirstInt(table.b, primaryKeyColumnIndex, id);
                    if (objKey == -1L) {
                        source = message;
                        update = false;
                    } else {
                        // The finally pairs every context.b here with context.a, on normal exit
                        // and when the proxy constructor or cache.put throws.
                        try {
                            UncheckedRow row = table.p(objKey);
                            List excludeFields = Collections.EMPTY_LIST;
                            source = message;
                            context.b(realm, row, columnInfo, false, excludeFields);
                            existingScheduledMessage = new com_soltetix_sms_text_domain_model_ScheduledMessageRealmProxy();
                            // The proxy over the found row is cached before the field write. Later
                            // lookups of this source in the same cache therefore return it, not a
                            // new proxy.
                            cache.put(source, existingScheduledMessage);
                        } finally {
                            context.a();
                        }
                    }
                } else {
                    source = message;
                }
                // In the update path all seven columns, including the id, are handed to the
                // builder. builder.l() is called where the insert path calls builder.k(). The
                // result is existingScheduledMessage, the proxy created over the found row, not
                // the source object.
                if (update) {
                    Table table = schema.f(ScheduledMessage.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.d(columnInfo.e, source.realmGet$id());
                    builder.d(columnInfo.f, source.realmGet$date());
                    builder.b(columnInfo.g, source.realmGet$subId());
                    // recipients and attachments are passed whole to builder.j. Both are iterated
                    // as lists of String in l and n. sendAsGroup goes through builder.a and body
                    // through builder.i.
                    builder.j(columnInfo.h, source.realmGet$recipients());
                    builder.a(columnInfo.i, source.realmGet$sendAsGroup());
                    builder.i(columnInfo.j, source.realmGet$body());
                    builder.j(columnInfo.k, source.realmGet$attachments());
                    builder.l();
                    message = existingScheduledMessage;
                } else {
                    // Insert path: cache is checked again, the same seven columns are written, and
                    // builder.k() yields the row. The proxy is built between newContext.b and
                    // newContext.a and then cached under source.
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(source);
                    if (cachedCopy != null) {
                        message = (ScheduledMessage) cachedCopy;
                    } else {
                        Table table = schema.f(ScheduledMessage.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.d(columnInfo.e, source.realmGet$id());
                        builder.d(columnInfo.f, source.realmGet$date());
                        builder.b(columnInfo.g, source.realmGet$subId());
                        builder.j(columnInfo.h, source.realmGet$recipients());
                        builder.a(columnInfo.i, source.realmGet$sendAsGroup());
                        builder.i(columnInfo.j, source.realmGet$body());
                        builder.j(columnInfo.k, source.realmGet$attachments());
                        UncheckedRow row = builder.k();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        newContext.b(realm, row, schema.c(ScheduledMessage.class), false, Collections.EMPTY_LIST);
                        message = new com_soltetix_sms_text_domain_model_ScheduledMessageRealmProxy();
                        newContext.a();
                        cache.put(source, message);
                    }
                }
            }
            return (RealmModel) clazz.cast(message);
        }
        // Recipient, PhoneNumber, MmsPart, Message and Contact are copied by static methods on
        // their proxy classes. Each receives this realm, its column info from schema.c, the same
        // update value, cache and flags. Message's entry point is d; the other four use c.
        if (clazz.equals(Recipient.class)) {
            return (RealmModel) clazz.cast(com_soltetix_sms_text_domain_model_RecipientRealmProxy.c(realm,
                    (com_soltetix_sms_text_domain_model_RecipientRealmProxy.RecipientColumnInfo) schema.c(Recipient.class),
                    (Recipient) obj, update, cache, flags));
        }
        if (clazz.equals(PhoneNumber.class)) {
            return (RealmModel) clazz.cast(com_soltetix_sms_text_domain_model_PhoneNumberRealmProxy.c(realm,
                    (com_soltetix_sms_text_domain_model_PhoneNumberRealmProxy.PhoneNumberColumnInfo) schema.c(PhoneNumber.class),
                    (PhoneNumber) obj, update, cache, flags));
        }
        if (clazz.equals(MmsPart.class)) {
            return (RealmModel) clazz.cast(com_soltetix_sms_text_domain_model_MmsPartRealmProxy.c(realm,
                    (com_soltetix_sms_text_domain_model_MmsPartRealmProxy.MmsPartColumnInfo) schema.c(MmsPart.class),
                    (MmsPart) obj, update, cache, flags));
        }
        if (clazz.equals(Message.class)) {
            return (RealmModel) clazz.cast(com_soltetix_sms_text_domain_model_MessageRealmProxy.d(realm,
                    (com_soltetix_sms_text_domain_model_MessageRealmProxy.MessageColumnInfo) schema.c(Message.class),
                    (Message) obj, update, cache, flags));
        }
        // Conversation links to Recipient objects and to one Message. Besides its scalar columns,
        // this branch therefore places those targets in the realm too, reusing proxies already in
        // cache or copying through the Recipient and Message proxy methods.
        if (clazz.equals(Conversation.class)) {
            com_soltetix_sms_text_domain_model_ConversationRealmProxy.ConversationColumnInfo columnInfo = (com_soltetix_sms_text_domain_model_ConversationRealmProxy.ConversationColumnInfo) schema.c(Conversation.class);
            Conversation conversation = (Conversation) obj;
            OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_ConversationRealmProxy.f;
            if (conversation instanceof RealmObjectProxy && !RealmObject.isFrozen(conversation)) {
                RealmObjectProxy proxy = (RealmObjectProxy) conversation;
                if (proxy.a().e != null) {
                    BaseRealm otherRealm = proxy.a().e;
                    if (otherRealm.c != threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(configuration.c)) {
                        return (RealmModel) clazz.cast(conversation);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.m;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(conversation);
            if (cachedProxy != null) {
                conversation = (Conversation) cachedProxy;
            } else {
                com_soltetix_sms_text_domain_model_ConversationRealmProxy existingConversation;
                // updateExisting becomes true only when update is true and a row with the
                // conversation's id exists. Unlike the ScheduledMessage branch, update itself
                // keeps the value passed in, and the nested copies in the insert path receive it.
                boolean updateExisting;
                if (update) {
                    Table table = schema.f(Conversation.class);
                    long primaryKeyColumnIndex = columnInfo.e;
                    long id = conversation.realmGet$id();
                    long objKey = Table.nativeFindFirstInt(table.b, primaryKeyColumnIndex, id);
                    if (objKey == -1L) {
                        existingConversation = null;
                        updateExisting = false;
                    } else {
                        try {
                            context.b(realm, table.p(objKey), columnInfo, false, Collections.EMPTY_LIST);
                            existingConversation = new com_soltetix_sms_text_domain_model_ConversationRealmProxy();
                            cache.put(conversation, existingConversation);
                        } finally {
                            context.a();
                        }
                        updateExisting = update;
                    }
                } else {
                    updateExisting = update;
                    existingConversation = null;
                }
                if (updateExisting) {
                    Table table = schema.f(Conversation.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.d(columnInfo.e, conversation.realmGet$id());
                    builder.a(columnInfo.f, conversation.realmGet$archived());
                    builder.a(columnInfo.g, conversation.realmGet$blocked());
                    builder.a(columnInfo.h, conversation.realmGet$pinned());
                    // In the update path the recipients are gathered into a new RealmList, each
                    // taken from cache or copied with update forced to true, and the list is
                    // handed to builder.h. A null recipients field passes an empty list, so the
                    // stored list is written empty rather than kept. Example: two recipients, the
                    // first already in cache, yield the cached proxy plus one fresh copy.
                    RealmList recipientsList = conversation.realmGet$recipients();
                    if (recipientsList != null) {
                        RealmList managedRecipients = new RealmList<>();
                        for (int i = 0; i < recipientsList.size(); i++) {
                            Recipient recipientsItem = (Recipient) recipientsList.get(i);
                            Recipient cacheRecipient = (Recipient) cache.get(recipientsItem);
                            if (cacheRecipient != null) {
                                managedRecipients.add(cacheRecipient);
                            } else {
                                managedRecipients.add(com_soltetix_sms_text_domain_model_RecipientRealmProxy.c(realm,
                                        (com_soltetix_sms_text_domain_model_RecipientRealmProxy.RecipientColumnInfo) schema.c(Recipient.class),
                                        recipientsItem, true, cache, flags));
                            }
                        }
                        builder.h(columnInfo.i, managedRecipients);
                    } else {
                        builder.h(columnInfo.i, new RealmList<>());
                    }
                    // A null lastMessage goes to builder.f on column j. Otherwise the target is
                    // taken from cache, or copied with update true, and builder.g links it.
                    Message lastMessage = conversation.realmGet$lastMessage();
                    if (lastMessage == null) {
                        builder.f(columnInfo.j);
                    } else {
                        Message cacheLastMessage = (Message) cache.get(lastMessage);
                        if (cacheLastMessage != null) {
                            builder.g(columnInfo.j, cacheLastMessage);
                        } else {
                            builder.g(columnInfo.j,
                                    com_soltetix_sms_text_domain_model_MessageRealmProxy.d(realm,
                                    (com_soltetix_sms_text_domain_model_MessageRealmProxy.MessageColumnInfo) schema.c(Message.class),
                                    lastMessage, true, cache, flags));
                        }
                    }
                    builder.i(columnInfo.k, conversation.realmGet$draft());
                    builder.b(columnInfo.l, conversation.realmGet$blockingClient());
                    builder.i(columnInfo.m, conversation.realmGet$blockReason());
                    builder.i(columnInfo.n, conversation.realmGet$name());
                    // builder.l() ends the update write. The proxy made over the found row is
                    // returned in place of the source conversation.
                    builder.l();
                    conversation = existingConversation;
                } else {
                    // Insert path: the builder writes only id, archived, blocked, pinned, draft,
                    // blockingClient, blockReason and name. recipients (column i) and lastMessage
                    // (column j) are set afterwards through the new proxy.
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(conversation);
                    if (cachedCopy != null) {
                        conversation = (Conversation) cachedCopy;
                    } else {
                        Table table = schema.f(Conversation.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.d(columnInfo.e, conversation.realmGet$id());
                        builder.a(columnInfo.f, conversation.realmGet$archived());
                        builder.a(columnInfo.g, conversation.realmGet$blocked());
                        builder.a(columnInfo.h, conversation.realmGet$pinned());
                        builder.i(columnInfo.k, conversation.realmGet$draft());
                        builder.b(columnInfo.l, conversation.realmGet$blockingClient());
                        builder.i(columnInfo.m, conversation.realmGet$blockReason());
                        builder.i(columnInfo.n, conversation.realmGet$name());
                        UncheckedRow row = builder.k();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        newContext.b(realm, row, schema.c(Conversation.class), false, Collections.EMPTY_LIST);
                        com_soltetix_sms_text_domain_model_ConversationRealmProxy copy = new com_soltetix_sms_text_domain_model_ConversationRealmProxy();
                        newContext.a();
                        // The copy enters cache before the nested Recipient and Message copies
                        // start. Any lookup of this conversation in cache during those calls
                        // therefore finds the copy.
                        cache.put(conversation, copy);
                        // The copy's own recipients list has clear called on it and is then
                        // refilled. An uncached recipient is copied with the caller's update,
                        // which can still be true here. Example: update=true with id 42 absent
                        // leaves updateExisting false, so a new row is built and each recipient is
                        // copied with update=true. A null source list leaves the copy's list as
                        // the new row has it.
                        RealmList recipientsList = conversation.realmGet$recipients();
                        if (recipientsList != null) {
                            RealmList managedRecipients = copy.realmGet$recipients();
                            managedRecipients.clear();
                            for (int i = 0; i < recipientsList.size(); i++) {
                                Recipient recipientsItem = (Recipient) recipientsList.get(i);
                                Recipient cacheRecipient = (Recipient) cache.get(recipientsItem);
                                if (cacheRecipient != null) {
                                    managedRecipients.add(cacheRecipient);
                                } else {
                                    managedRecipients.add(com_soltetix_sms_text_domain_model_RecipientRealmProxy.c(realm,
                                            (com_soltetix_sms_text_domain_model_RecipientRealmProxy.RecipientColumnInfo) schema.c(Recipient.class),
                                            recipientsItem, update, cache, flags));
                                }
                            }
                        }
                        // lastMessage is written through realmSet$lastMessage on the proxy. Null
                        // passes null, and a cached target passes that proxy. Otherwise the
                        // Message is copied with the caller's update value.
                        Message lastMessage = conversation.realmGet$lastMessage();
                        if (lastMessage == null) {
                            copy.realmSet$lastMessage(null);
                        } else {
                            Message cacheLastMessage = (Message) cache.get(lastMessage);
                            if (cacheLastMessage != null) {
                                copy.realmSet$lastMessage(cacheLastMessage);
                            } else {
                                copy.realmSet$lastMessage(com_soltetix_sms_text_domain_model_MessageRealmProxy.d(realm,
                                        (com_soltetix_sms_text_domain_model_MessageRealmProxy.MessageColumnInfo) schema.c(Message.class),
                                        lastMessage, update, cache, flags));
                            }
                        }
                        conversation = copy;
                    }
                }
            }
            return (RealmModel) clazz.cast(conversation);
        }
        // ContactGroup follows the Conversation pattern with one link list, contacts. Its items
        // are Contact objects, copied through ContactRealmProxy.c when not already in cache.
        if (clazz.equals(ContactGroup.class)) {
            com_soltetix_sms_text_domain_model_ContactGroupRealmProxy.ContactGroupColumnInfo columnInfo = (com_soltetix_sms_text_domain_model_ContactGroupRealmProxy.ContactGroupColumnInfo) schema.c(ContactGroup.class);
            ContactGroup group = (ContactGroup) obj;
            OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_ContactGroupRealmProxy.f;
            if (group instanceof RealmObjectProxy && !RealmObject.isFrozen(group)) {
                RealmObjectProxy proxy = (RealmObjectProxy) group;
                if (proxy.a().e != null) {
                    BaseRealm otherRealm = proxy.a().e;
                    if (otherRealm.c != threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(configuration.c)) {
                        return (RealmModel) clazz.cast(group);
                    }
                }
            }
            ThreadLocal objectContext = BaseRealm.m;
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(group);
            if (cachedProxy != null) {
                group = (ContactGroup) cachedProxy;
            } else {
                boolean updateExisting;
                // This is the same lookup as for Conversation. A result of -1 leaves
                // updateExisting false but update untouched, so nested Contact copies in the
                // insert path receive the caller's update value.
                if (update) {
                    Table table = schema.f(ContactGroup.class);
                    long primaryKeyColumnIndex = columnInfo.e;
                    long id = group.realmGet$id();
                    long objKey = Table.nativeFindFirstInt(table.b, primaryKeyColumnIndex, id);
                    if (objKey == -1L) {
                        updateExisting = false;
                    } else {
                        try {
                            context.b(realm, table.p(objKey), columnInfo, false, Collections.EMPTY_LIST);
                            existingContactGroup = new com_soltetix_sms_text_domain_model_ContactGroupRealmProxy();
                            cache.put(group, existingContactGroup);
                        } finally {
                            context.a();
                        }
                        updateExisting = update;
                    }
                } else {
                    updateExisting = update;
                }
                if (updateExisting) {
                    Table table = schema.f(ContactGroup.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.d(columnInfo.e, group.realmGet$id());
                    builder.i(columnInfo.f, group.realmGet$title());
                    // In the update path the contacts are collected into a new RealmList, each a
                    // cached Contact or a copy made with update true, and set with builder.h on
                    // column g. A null contacts field writes an empty list.
                    RealmList contactsList = group.realmGet$contacts();
                    if (contactsList != null) {
                        RealmList managedContacts = new RealmList<>();
                        for (int i = 0; i < contactsList.size(); i++) {
                            Contact contactsItem = (Contact) contactsList.get(i);
                            Contact cacheContact = (Contact) cache.get(contactsItem);
                            if (cacheContact != null) {
                                managedContacts.add(cacheContact);
                            } else {
                                managedContacts.add(com_soltetix_sms_text_domain_model_ContactRealmProxy.c(realm,
                                        (com_soltetix_sms_text_domain_model_ContactRealmProxy.ContactColumnInfo) schema.c(Contact.class),
                                        contactsItem, true, cache, flags));
                            }
                        }
                        builder.h(columnInfo.g, managedContacts);
                    } else {
                        builder.h(columnInfo.g, new RealmList<>());
                    }
                    builder.l();
                    group = existingContactGroup;
                } else {
                    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(group);
                    if (cachedCopy != null) {
                        group = (ContactGroup) cachedCopy;
                    } else {
                        // Insert path: only id and title go through the builder. The contacts are
                        // added to the new proxy's list after it is cached; a null source list
                        // leaves that list as created.
                        Table table = schema.f(ContactGroup.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.d(columnInfo.e, group.realmGet$id());
                        builder.i(columnInfo.f, group.realmGet$title());
                        UncheckedRow row = builder.k();
                        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                        newContext.b(realm, row, schema.c(ContactGroup.class), false, Collections.EMPTY_LIST);
                        com_soltetix_sms_text_domain_model_ContactGroupRealmProxy copy = new com_soltetix_sms_text_domain_model_ContactGroupRealmProxy();
                        newContext.a();
                        cache.put(group, copy);
                        RealmList contactsList = group.realmGet$contacts();
                        if (contactsList != null) {
                            RealmList managedContacts = copy.realmGet$contacts();
                            managedContacts.clear();
                            for (int i = 0; i < contactsList.size(); i++) {
                                Contact contactsItem = (Contact) contactsList.get(i);
                                Contact cacheContact = (Contact) cache.get(contactsItem);
                                if (cacheContact != null) {
                                    managedContacts.add(cacheContact);
                                } else {
                                    managedContacts.add(com_soltetix_sms_text_domain_model_ContactRealmProxy.c(realm,
                                            (com_soltetix_sms_text_domain_model_ContactRealmProxy.ContactColumnInfo) schema.c(Contact.class),
                                            contactsItem, update, cache, flags));
                                }
                            }
                        }
                        group = copy;
                    }
                }
            }
            return (RealmModel) clazz.cast(group);
        }
        if (clazz.equals(Contact.class)) {
            return (RealmModel) clazz.cast(com_soltetix_sms_text_domain_model_ContactRealmProxy.c(realm,
                    (com_soltetix_sms_text_domain_model_ContactRealmProxy.ContactColumnInfo) schema.c(Contact.class),
                    (Contact) obj, update, cache, flags));
        }
        // Any class that is none of the ten model classes reaches this throw. BlockedNumber itself
        // passes and continues to the inline code below.
        if (!clazz.equals(BlockedNumber.class)) {
            throw RealmProxyMediator.f(clazz);
        }
        // BlockedNumber follows the ScheduledMessage pattern. The id sits in column e and address
        // in f. update is reset to false when the id is absent, and there are no linked objects to
        // copy.
        com_soltetix_sms_text_domain_model_BlockedNumberRealmProxy.BlockedNumberColumnInfo columnInfo = (com_soltetix_sms_text_domain_model_BlockedNumberRealmProxy.BlockedNumberColumnInfo) schema.c(BlockedNumber.class);
        BlockedNumber number = (BlockedNumber) obj;
        OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_BlockedNumberRealmProxy.d;
        if (number instanceof RealmObjectProxy && !RealmObject.isFrozen(number)) {
            RealmObjectProxy proxy = (RealmObjectProxy) number;
            if (proxy.a().e != null) {
                BaseRealm otherRealm = proxy.a().e;
                if (otherRealm.c != threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(configuration.c)) {
                    return (RealmModel) clazz.cast(number);
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.m;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(number);
        if (cachedProxy != null) {
            number = (BlockedNumber) cachedProxy;
        } else {
            if (update) {
                Table table = schema.f(BlockedNumber.class);
                long primaryKeyColumnIndex = columnInfo.e;
                long id = number.realmGet$id();
                long objKey = Table.nativeFindFirstInt(table.b, primaryKeyColumnIndex, id);
                if (objKey == -1L) {
                    update = false;
                } else {
                    try {
                        context.b(realm, table.p(objKey), columnInfo, false, Collections.EMPTY_LIST);
                        existingBlockedNumber = new com_soltetix_sms_text_domain_model_BlockedNumberRealmProxy();
                        cache.put(number, existingBlockedNumber);
                    } finally {
                        context.a();
                    }
                }
            }
            // The update path writes id and address through the builder, ends with builder.l() and
            // returns existingBlockedNumber. The insert path below uses builder.k() and a fresh
            // proxy instead.
            if (update) {
                Table table = schema.f(BlockedNumber.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.d(columnInfo.e, number.realmGet$id());
                builder.i(columnInfo.f, number.realmGet$address());
                builder.l();
                number = existingBlockedNumber;
            } else {
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(number);
                if (cachedCopy != null) {
                    number = (BlockedNumber) cachedCopy;
                } else {
                    Table table = schema.f(BlockedNumber.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.d(columnInfo.e, number.realmGet$id());
                    builder.i(columnInfo.f, number.realmGet$address());
                    UncheckedRow row = builder.k();
                    BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                    newContext.b(realm, row, schema.c(BlockedNumber.class), false, Collections.EMPTY_LIST);
                    com_soltetix_sms_text_domain_model_BlockedNumberRealmProxy copy = new com_soltetix_sms_text_domain_model_BlockedNumberRealmProxy();
                    newContext.a();
                    cache.put(number, copy);
                    number = copy;
                }
            }
        }
        return (RealmModel) clazz.cast(number);
    }

    /**
     * Builds the column info for one model class from schemaInfo. A typed ColumnInfo is created
     * with a count and true, then each field's key is obtained through columnInfo.a(fieldName,
     * fieldName, the class's OsObjectSchemaInfo) and stored in a letter field that the methods
     * above read, for example e as the primary key column. In every branch the count equals the
     * number of a(...) calls that follow: 1, 7, 4, 5, 6, 25, 10, 3, 6 and 2 in class order.
     */
    @Override
    public final ColumnInfo b(Class clazz, OsSchemaInfo schemaInfo) {
        // A null class is rejected here with a message. Otherwise the first clazz.equals call
        // would throw a NullPointerException without one.
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        if (clazz.equals(SyncLog.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_SyncLogRealmProxy.d;
            // The single SyncLog column, date, is looked up in the "SyncLog" object schema and
            // kept in e, which a, l and n use when writing the date.
            com_soltetix_sms_text_domain_model_SyncLogRealmProxy.SyncLogColumnInfo columnInfo = new com_soltetix_sms_text_domain_model_SyncLogRealmProxy.SyncLogColumnInfo(1,
                    true);
            columnInfo.e = columnInfo.a("date", "date", schemaInfo.a("SyncLog"));
            return columnInfo;
        }
        if (clazz.equals(ScheduledMessage.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_ScheduledMessageRealmProxy.g;
            // ScheduledMessage has seven columns, with the id in e. The recipients (h) and
            // attachments (k) columns are the two string lists that l and n fill element by
            // element.
            com_soltetix_sms_text_domain_model_ScheduledMessageRealmProxy.ScheduledMessageColumnInfo columnInfo = new com_soltetix_sms_text_domain_model_ScheduledMessageRealmProxy.ScheduledMessageColumnInfo(7,
                    true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ScheduledMessage");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("date", "date", objectSchemaInfo);
            columnInfo.g = columnInfo.a("subId", "subId", objectSchemaInfo);
            columnInfo.h = columnInfo.a("recipients", "recipients", objectSchemaInfo);
            columnInfo.i = columnInfo.a("sendAsGroup", "sendAsGroup", objectSchemaInfo);
            columnInfo.j = columnInfo.a("body", "body", objectSchemaInfo);
            columnInfo.k = columnInfo.a("attachments", "attachments", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(Recipient.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_RecipientRealmProxy.d;
            com_soltetix_sms_text_domain_model_RecipientRealmProxy.RecipientColumnInfo columnInfo = new com_soltetix_sms_text_domain_model_RecipientRealmProxy.RecipientColumnInfo(4,
                    true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Recipient");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("address", "address", objectSchemaInfo);
            columnInfo.g = columnInfo.a("contact", "contact", objectSchemaInfo);
            columnInfo.h = columnInfo.a("lastUpdate", "lastUpdate", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(PhoneNumber.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_PhoneNumberRealmProxy.d;
            com_soltetix_sms_text_domain_model_PhoneNumberRealmProxy.PhoneNumberColumnInfo columnInfo = new com_soltetix_sms_text_domain_model_PhoneNumberRealmProxy.PhoneNumberColumnInfo(5,
                    true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("PhoneNumber");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("accountType", "accountType", objectSchemaInfo);
            columnInfo.g = columnInfo.a("address", "address", objectSchemaInfo);
            columnInfo.h = columnInfo.a("type", "type", objectSchemaInfo);
            columnInfo.i = columnInfo.a("isDefault", "isDefault", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(MmsPart.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_MmsPartRealmProxy.f;
            com_soltetix_sms_text_domain_model_MmsPartRealmProxy.MmsPartColumnInfo columnInfo = new com_soltetix_sms_text_domain_model_MmsPartRealmProxy.MmsPartColumnInfo(6,
                    true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("MmsPart");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("messageId", "messageId", objectSchemaInfo);
            columnInfo.g = columnInfo.a("type", "type", objectSchemaInfo);
            columnInfo.h = columnInfo.a("seq", "seq", objectSchemaInfo);
            columnInfo.i = columnInfo.a("name", "name", objectSchemaInfo);
            columnInfo.j = columnInfo.a("text", "text", objectSchemaInfo);
            // Backlink from Message.parts
            long partsColumnKey = schemaInfo.a("Message").b("parts").b();
            // The backlink is put straight into the ColumnInfo's a map under "messages", as
            // LINKING_OBJECTS with source table "Message" and the column key of Message.parts. It
            // is not one of the six columns counted in the constructor argument.
            columnInfo.a.put("messages", new ColumnInfo.ColumnDetails(partsColumnKey, RealmFieldType.LINKING_OBJECTS, "Message"));
            return columnInfo;
        }
        if (clazz.equals(Message.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_MessageRealmProxy.f;
            // Message has the widest row: 25 columns, keyed from e through z and then A, B and C.
            // parts is last, in C. The Message branch of n below writes to these same fields in
            // the same order.
            com_soltetix_sms_text_domain_model_MessageRealmProxy.MessageColumnInfo columnInfo = new com_soltetix_sms_text_domain_model_MessageRealmProxy.MessageColumnInfo(25,
                    true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Message");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("threadId", "threadId", objectSchemaInfo);
            columnInfo.g = columnInfo.a("contentId", "contentId", objectSchemaInfo);
            columnInfo.h = columnInfo.a("address", "address", objectSchemaInfo);
            columnInfo.i = columnInfo.a("boxId", "boxId", objectSchemaInfo);
            columnInfo.j = columnInfo.a("type", "type", objectSchemaInfo);
            columnInfo.k = columnInfo.a("date", "date", objectSchemaInfo);
            columnInfo.l = columnInfo.a("dateSent", "dateSent", objectSchemaInfo);
            columnInfo.m = columnInfo.a("seen", "seen", objectSchemaInfo);
            columnInfo.n = columnInfo.a("read", "read", objectSchemaInfo);
            columnInfo.o = columnInfo.a("locked", "locked", objectSchemaInfo);
            columnInfo.p = columnInfo.a("subId", "subId", objectSchemaInfo);
            columnInfo.q = columnInfo.a("body", "body", objectSchemaInfo);
            columnInfo.r = columnInfo.a("errorCode", "errorCode", objectSchemaInfo);
            columnInfo.s = columnInfo.a("deliveryStatus", "deliveryStatus", objectSchemaInfo);
            columnInfo.t = columnInfo.a("attachmentTypeString", "attachmentTypeString", objectSchemaInfo);
            columnInfo.u = columnInfo.a("mmsDeliveryStatusString", "mmsDeliveryStatusString", objectSchemaInfo);
            columnInfo.v = columnInfo.a("readReportString", "readReportString", objectSchemaInfo);
            columnInfo.w = columnInfo.a("errorType", "errorType", objectSchemaInfo);
            columnInfo.x = columnInfo.a("messageSize", "messageSize", objectSchemaInfo);
            columnInfo.y = columnInfo.a("messageType", "messageType", objectSchemaInfo);
            columnInfo.z = columnInfo.a("mmsStatus", "mmsStatus", objectSchemaInfo);
            columnInfo.A = columnInfo.a("subject", "subject", objectSchemaInfo);
            columnInfo.B = columnInfo.a("textContentType", "textContentType", objectSchemaInfo);
            columnInfo.C = columnInfo.a("parts", "parts", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(Conversation.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_ConversationRealmProxy.f;
            // Conversation has ten columns, e through n. i is the recipients link list and j the
            // lastMessage link; these are the two columns that a, l and n fill from other objects
            // rather than from plain values.
            com_soltetix_sms_text_domain_model_ConversationRealmProxy.ConversationColumnInfo columnInfo = new com_soltetix_sms_text_domain_model_ConversationRealmProxy.ConversationColumnInfo(10,
                    true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Conversation");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("archived", "archived", objectSchemaInfo);
            columnInfo.g = columnInfo.a("blocked", "blocked", objectSchemaInfo);
            columnInfo.h = columnInfo.a("pinned", "pinned", objectSchemaInfo);
            columnInfo.i = columnInfo.a("recipients", "recipients", objectSchemaInfo);
            columnInfo.j = columnInfo.a("lastMessage", "lastMessage", objectSchemaInfo);
            columnInfo.k = columnInfo.a("draft", "draft", objectSchemaInfo);
            columnInfo.l = columnInfo.a("blockingClient", "blockingClient", objectSchemaInfo);
            columnInfo.m = columnInfo.a("blockReason", "blockReason", objectSchemaInfo);
            columnInfo.n = columnInfo.a("name", "name", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(ContactGroup.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_ContactGroupRealmProxy.f;
            // ContactGroup has three columns: id in e, title in f and the contacts link list in g.
            com_soltetix_sms_text_domain_model_ContactGroupRealmProxy.ContactGroupColumnInfo columnInfo = new com_soltetix_sms_text_domain_model_ContactGroupRealmProxy.ContactGroupColumnInfo(3,
                    true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ContactGroup");
            columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
            columnInfo.f = columnInfo.a("title", "title", objectSchemaInfo);
            columnInfo.g = columnInfo.a("contacts", "contacts", objectSchemaInfo);
            return columnInfo;
        }
        if (clazz.equals(Contact.class)) {
            OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_ContactRealmProxy.f;
            // Contact's first column, e, holds lookupKey rather than an id. n searches it with
            // nativeFindFirstString, while every other keyed class is searched with
            // nativeFindFirstInt.
            com_soltetix_sms_text_domain_model_ContactRealmProxy.ContactColumnInfo columnInfo = new com_soltetix_sms_text_domain_model_ContactRealmProxy.ContactColumnInfo(6,
                    true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Contact");
            columnInfo.e = columnInfo.a("lookupKey", "lookupKey", objectSchemaInfo);
            columnInfo.f = columnInfo.a("numbers", "numbers", objectSchemaInfo);
            columnInfo.g = columnInfo.a("name", "name", objectSchemaInfo);
            columnInfo.h = columnInfo.a("photoUri", "photoUri", objectSchemaInfo);
            columnInfo.i = columnInfo.a("starred", "starred", objectSchemaInfo);
            columnInfo.j = columnInfo.a("lastUpdate", "lastUpdate", objectSchemaInfo);
            return columnInfo;
        }
        if (!clazz.equals(BlockedNumber.class)) {
            throw RealmProxyMediator.f(clazz);
        }
        OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_BlockedNumberRealmProxy.d;
        // BlockedNumber has two columns: id in e, used as the primary key by a, l and n, and
        // address in f.
        com_soltetix_sms_text_domain_model_BlockedNumberRealmProxy.BlockedNumberColumnInfo columnInfo = new com_soltetix_sms_text_domain_model_BlockedNumberRealmProxy.BlockedNumberColumnInfo(2,
                true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("BlockedNumber");
        columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
        columnInfo.f = columnInfo.a("address", "address", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Makes a detached copy of a realm object as a plain model instance created with new. SyncLog,
     * ScheduledMessage, Conversation, ContactGroup and BlockedNumber are copied inline; the other
     * five go through their proxies' d or e with depth 0. cache maps each source to a
     * RealmObjectProxy.CacheData whose a is a depth and whose b is the copy; the entries created
     * here record depth 0. Linked objects of Conversation and ContactGroup are copied with depth 1
     * through the same cache.
     */
    @Override
    public final RealmModel c(RealmModel realmObject, HashMap cache) {
        // The class is always taken from the superclass, without the proxy check used in a and l,
        // so the argument is treated as a proxy. The casts to RealmObjectProxy when reading a().e
        // depend on the same assumption.
        Class clazz = realmObject.getClass().getSuperclass();
        boolean isSyncLog = clazz.equals(SyncLog.class);
        // One counter serves both the recipient loop of Conversation and the contact loop of
        // ContactGroup. Only one branch runs per call, so the counter starts at 0 in whichever
        // loop uses it.
        int i = 0;
        if (isSyncLog) {
            com_soltetix_sms_text_domain_model_SyncLogRealmProxyInterface source = (SyncLog) realmObject;
            OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_SyncLogRealmProxy.d;
            // With no entry, a new SyncLog is created and cached with depth 0 before the date is
            // copied. The cache therefore already points at the copy while its fields are filled.
            RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(source);
            SyncLog copy;
            if (cachedData == null) {
                copy = new SyncLog();
                cache.put(source, new RealmObjectProxy.CacheData<>(0, copy));
                Realm sourceRealm = (Realm) ((RealmObjectProxy) source).a().e;
                copy.realmSet$date(source.realmGet$date());
            } else {
                int cachedDepth = cachedData.a;
                RealmModel cachedObject = cachedData.b;
                // An entry whose a is 0 or less is returned unchanged. A larger a causes the
                // fields to be copied again and a to be lowered to 0. Example: an entry holding
                // a=1 is refreshed here and set to 0; a later call finds 0 and returns the copy
                // without copying again.
                if (cachedDepth <= 0) {
                    copy = (SyncLog) cachedObject;
                } else {
                    copy = (SyncLog) cachedObject;
                    cachedData.a = 0;
                    Realm sourceRealm = (Realm) ((RealmObjectProxy) source).a().e;
                    copy.realmSet$date(source.realmGet$date());
                }
            }
            return (RealmModel) clazz.cast(copy);
        }
        if (clazz.equals(ScheduledMessage.class)) {
            com_soltetix_sms_text_domain_model_ScheduledMessageRealmProxyInterface source = (ScheduledMessage) realmObject;
            OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_ScheduledMessageRealmProxy.g;
            RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(source);
            ScheduledMessage copy;
            // Unlike SyncLog, the new-entry case and the refresh case share the field copying
            // below. Only an entry with a of 0 or less returns early.
            if (cachedData == null) {
                copy = new ScheduledMessage();
                cache.put(source, new RealmObjectProxy.CacheData<>(0, copy));
            } else {
                int cachedDepth = cachedData.a;
                RealmModel cachedObject = cachedData.b;
                if (cachedDepth <= 0) {
                    copy = (ScheduledMessage) cachedObject;
                    return (RealmModel) clazz.cast(copy);
                }
                copy = (ScheduledMessage) cachedObject;
                cachedData.a = 0;
            }
            // Both list fields get a new RealmList filled with addAll. The copy therefore holds
            // its own list objects, and adding to or removing from them does not go through the
            // source's lists.
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).a().e;
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$date(source.realmGet$date());
            copy.realmSet$subId(source.realmGet$subId());
            copy.realmSet$recipients(new RealmList<>());
            copy.realmGet$recipients().addAll(source.realmGet$recipients());
            copy.realmSet$sendAsGroup(source.realmGet$sendAsGroup());
            copy.realmSet$body(source.realmGet$body());
            copy.realmSet$attachments(new RealmList<>());
            copy.realmGet$attachments().addAll(source.realmGet$attachments());
            return (RealmModel) clazz.cast(copy);
        }
        // Recipient, PhoneNumber, MmsPart, Message and Contact are copied by their proxies' static
        // methods, given depth 0 and the same cache. Message uses e; the other four use d.
        if (clazz.equals(Recipient.class)) {
            return (RealmModel) clazz.cast(com_soltetix_sms_text_domain_model_RecipientRealmProxy.d((Recipient) realmObject,
                    0, cache));
        }
        if (clazz.equals(PhoneNumber.class)) {
            return (RealmModel) clazz.cast(com_soltetix_sms_text_domain_model_PhoneNumberRealmProxy.d((PhoneNumber) realmObject,
                    0, cache));
        }
        if (clazz.equals(MmsPart.class)) {
            return (RealmModel) clazz.cast(com_soltetix_sms_text_domain_model_MmsPartRealmProxy.d((MmsPart) realmObject,
                    0, cache));
        }
        if (clazz.equals(Message.class)) {
            return (RealmModel) clazz.cast(com_soltetix_sms_text_domain_model_MessageRealmProxy.e((Message) realmObject,
                    0, cache));
        }
        if (clazz.equals(Conversation.class)) {
            com_soltetix_sms_text_domain_model_ConversationRealmProxyInterface source = (Conversation) realmObject;
            OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_ConversationRealmProxy.f;
            RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(source);
            Conversation copy;
            if (cachedData == null) {
                copy = new Conversation();
                cache.put(source, new RealmObjectProxy.CacheData<>(0, copy));
            } else {
                int cachedDepth = cachedData.a;
                RealmModel cachedObject = cachedData.b;
                if (cachedDepth <= 0) {
                    copy = (Conversation) cachedObject;
                    return (RealmModel) clazz.cast(copy);
                }
                copy = (Conversation) cachedObject;
                cachedData.a = 0;
            }
            // Conversation copies its scalar fields directly. The new recipients list is attached
            // to the copy before it is filled, so the copy refers to the same list instance the
            // loop adds to.
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).a().e;
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$archived(source.realmGet$archived());
            copy.realmSet$blocked(source.realmGet$blocked());
            copy.realmSet$pinned(source.realmGet$pinned());
            RealmList recipientsList = source.realmGet$recipients();
            RealmList detachedRecipients = new RealmList<>();
            copy.realmSet$recipients(detachedRecipients);
            int size = recipientsList.size();
            for (; i < size; i++) {
                // Each recipient is copied by RecipientRealmProxy.d with depth 1 and the shared
                // cache. Example: three recipients give three d calls, with i going 0, 1 and 2.
                detachedRecipients.add(com_soltetix_sms_text_domain_model_RecipientRealmProxy.d((Recipient) recipientsList.get(i), 1, cache));
            }
            // lastMessage is copied by MessageRealmProxy.e at depth 1, the same depth given to
            // each recipient.
            copy.realmSet$lastMessage(com_soltetix_sms_text_domain_model_MessageRealmProxy.e(source.realmGet$lastMessage(),
                    1, cache));
            copy.realmSet$draft(source.realmGet$draft());
            copy.realmSet$blockingClient(source.realmGet$blockingClient());
            copy.realmSet$blockReason(source.realmGet$blockReason());
            copy.realmSet$name(source.realmGet$name());
            return (RealmModel) clazz.cast(copy);
        }
        if (clazz.equals(ContactGroup.class)) {
            com_soltetix_sms_text_domain_model_ContactGroupRealmProxyInterface source = (ContactGroup) realmObject;
            OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_ContactGroupRealmProxy.f;
            RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(source);
            ContactGroup copy;
            if (cachedData == null) {
                copy = new ContactGroup();
                cache.put(source, new RealmObjectProxy.CacheData<>(0, copy));
            } else {
                int cachedDepth = cachedData.a;
                RealmModel cachedObject = cachedData.b;
                if (cachedDepth <= 0) {
                    copy = (ContactGroup) cachedObject;
                    return (RealmModel) clazz.cast(copy);
                }
                copy = (ContactGroup) cachedObject;
                cachedData.a = 0;
            }
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).a().e;
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$title(source.realmGet$title());
            // Contacts follow the same pattern: a new list is set on the copy first, then there is
            // one ContactRealmProxy.d call per item at depth 1, all sharing cache.
            RealmList contactsList = source.realmGet$contacts();
            RealmList detachedContacts = new RealmList<>();
            copy.realmSet$contacts(detachedContacts);
            int size = contactsList.size();
            for (; i < size; i++) {
                detachedContacts.add(com_soltetix_sms_text_domain_model_ContactRealmProxy.d((Contact) contactsList.get(i), 1, cache));
            }
            return (RealmModel) clazz.cast(copy);
        }
        if (clazz.equals(Contact.class)) {
            return (RealmModel) clazz.cast(com_soltetix_sms_text_domain_model_ContactRealmProxy.d((Contact) realmObject,
                    0, cache));
        }
        if (!clazz.equals(BlockedNumber.class)) {
            throw RealmProxyMediator.f(clazz);
        }
        // BlockedNumber copies id and address both for a new entry and for an entry with a above
        // 0. It returns the cached copy untouched when a is 0 or less.
        com_soltetix_sms_text_domain_model_BlockedNumberRealmProxyInterface source = (BlockedNumber) realmObject;
        OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_BlockedNumberRealmProxy.d;
        RealmObjectProxy.CacheData cachedData = (RealmObjectProxy.CacheData) cache.get(source);
        BlockedNumber copy;
        if (cachedData == null) {
            copy = new BlockedNumber();
            cache.put(source, new RealmObjectProxy.CacheData<>(0, copy));
            Realm sourceRealm = (Realm) ((RealmObjectProxy) source).a().e;
            copy.realmSet$id(source.realmGet$id());
            copy.realmSet$address(source.realmGet$address());
        } else {
            int cachedDepth = cachedData.a;
            RealmModel cachedObject = cachedData.b;
            if (cachedDepth <= 0) {
                copy = (BlockedNumber) cachedObject;
            } else {
                copy = (BlockedNumber) cachedObject;
                cachedData.a = 0;
                Realm sourceRealm = (Realm) ((RealmObjectProxy) source).a().e;
                copy.realmSet$id(source.realmGet$id());
                copy.realmSet$address(source.realmGet$address());
            }
        }
        return (RealmModel) clazz.cast(copy);
    }

    /**
     * Maps a table name back to its model class. A null or empty name raises NullPointerException
     * with the same message used for a null class, before any name comparison.
     */
    @Override
    public final Class d(String tableName) {
        if (tableName == null || tableName.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided"); 
        }
        
        // Each name here matches the string passed to schemaInfo.a in b and the string returned by
        // j, so d and j are inverses over the ten classes.
        if(tableName.equals("SyncLog")) {
            return SyncLog.class;
        }
        if(tableName.equals("ScheduledMessage")) {
            return ScheduledMessage.class;
        }
        if(tableName.equals("Recipient")) {
            return Recipient.class;
        }
        if(tableName.equals("PhoneNumber")) {
            return PhoneNumber.class;
        }
        if(tableName.equals("MmsPart")) {
            return MmsPart.class;
        }
        if(tableName.equals("Message")) {
            return Message.class;
        }
        if(tableName.equals("Conversation")) {
            return Conversation.class;
        }
        if(tableName.equals("ContactGroup")) {
            return ContactGroup.class;
        }
        if(tableName.equals("Contact")) {
            return Contact.class;
        }
        if(tableName.equals("BlockedNumber")) {
            return BlockedNumber.class;
        }
        // A name matching none of the ten raises RealmException. Its message is built by
        // ComposeUtils.concat3 from a quote character, the name and the rest of the sentence.
        throw new RealmException(ComposeUtils.concat3("'", tableName, "' is not part of the schema for this Realm."));
    }

    /**
     * Builds a new HashMap on every call, pairing each model class with the static
     * OsObjectSchemaInfo field of its proxy class: d for SyncLog, g for ScheduledMessage and f for
     * Conversation, among others. These are the same fields the branches above read into
     * expectedSchemaInfo. Changes a caller makes to the returned map do not reach later calls.
     */
    @Override
    public final HashMap e() {
        HashMap map = new HashMap<>(10);
        map.put(SyncLog.class, com_soltetix_sms_text_domain_model_SyncLogRealmProxy.d);
        map.put(ScheduledMessage.class, com_soltetix_sms_text_domain_model_ScheduledMessageRealmProxy.g);
        map.put(Recipient.class, com_soltetix_sms_text_domain_model_RecipientRealmProxy.d);
        map.put(PhoneNumber.class, com_soltetix_sms_text_domain_model_PhoneNumberRealmProxy.d);
        map.put(MmsPart.class, com_soltetix_sms_text_domain_model_MmsPartRealmProxy.f);
        map.put(Message.class, com_soltetix_sms_text_domain_model_MessageRealmProxy.f);
        map.put(Conversation.class, com_soltetix_sms_text_domain_model_ConversationRealmProxy.f);
        map.put(ContactGroup.class, com_soltetix_sms_text_domain_model_ContactGroupRealmProxy.f);
        map.put(Contact.class, com_soltetix_sms_text_domain_model_ContactRealmProxy.f);
        map.put(BlockedNumber.class, com_soltetix_sms_text_domain_model_BlockedNumberRealmProxy.d);
        return map;
    }

    @Override
    public final Set g() {
        // Returns the shared set built in the static block, not a copy. Its contents are fixed at
        // the ten model classes.
        return modelClasses;
    }

    @Override
    public final String j(Class clazz) {
        // The class is compared as passed, with no superclass step. A proxy class therefore
        // matches none of the ten and ends in RealmProxyMediator.f.
        if (clazz.equals(SyncLog.class)) {
            return "SyncLog";
        }
        if (clazz.equals(ScheduledMessage.class)) {
            return "ScheduledMessage";
        }
        if (clazz.equals(Recipient.class)) {
            return "Recipient";
        }
        if (clazz.equals(PhoneNumber.class)) {
            return "PhoneNumber";
        }
        if (clazz.equals(MmsPart.class)) {
            return "MmsPart";
        }
        if (clazz.equals(Message.class)) {
            return "Message";
        }
        if (clazz.equals(Conversation.class)) {
            return "Conversation";
        }
        if (clazz.equals(ContactGroup.class)) {
            return "ContactGroup";
        }
        if (clazz.equals(Contact.class)) {
            return "Contact";
        }
        if (clazz.equals(BlockedNumber.class)) {
            return "BlockedNumber";
        }
        throw RealmProxyMediator.f(clazz);
    }

    // Every model except SyncLog has a primary key
    @Override
    public final boolean k(Class clazz) {
        // isAssignableFrom also accepts subclasses, so a proxy class gets the same answer as its
        // model class without a superclass step. Any other class, including SyncLog, its proxy and
        // classes outside this schema, yields false rather than an exception.
        return ScheduledMessage.class.isAssignableFrom(clazz) || Recipient.class.isAssignableFrom(clazz)
                || PhoneNumber.class.isAssignableFrom(clazz) || MmsPart.class.isAssignableFrom(clazz)
                || Message.class.isAssignableFrom(clazz) || Conversation.class.isAssignableFrom(clazz)
                || ContactGroup.class.isAssignableFrom(clazz) || Contact.class.isAssignableFrom(clazz)
                || BlockedNumber.class.isAssignableFrom(clazz);
    }

    /**
     * Inserts one object as a new row and returns that row's key; there is no update path. cache
     * maps each source object to its row key as a Long, and links to other objects reuse those
     * keys. SyncLog, ScheduledMessage, Conversation, ContactGroup and BlockedNumber are written
     * inline through Table's native setters. Recipient, PhoneNumber, MmsPart and Contact use their
     * proxies' e method, and Message uses f.
     */
    @Override
    public final long l(Realm realm, RealmModel object, HashMap cache) {
        boolean isProxy = object instanceof RealmObjectProxy;
        Class clazz = object.getClass();
        if (isProxy) {
            clazz = clazz.getSuperclass();
        }
        if (clazz.equals(SyncLog.class)) {
            SyncLog log = (SyncLog) object;
            OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_SyncLogRealmProxy.d;
            // A live proxy whose realm path equals this realm's configuration.c is already stored.
            // Its existing key from proxy.a().c.K() is returned, and nothing is written or cached.
            if (isProxy && !RealmObject.isFrozen(log)) {
                RealmObjectProxy proxy = (RealmObjectProxy) log;
                if (proxy.a().e != null && proxy.a().e.getPath().equals(realm.d.c)) {
                    return proxy.a().c.K();
                }
            }
            Table table = realm.n.f(SyncLog.class);
            long tableNativePtr = table.b;
            com_soltetix_sms_text_domain_model_SyncLogRealmProxy.SyncLogColumnInfo columnInfo = (com_soltetix_sms_text_domain_model_SyncLogRealmProxy.SyncLogColumnInfo) realm.n.c(SyncLog.class);
            // With no key column, SyncLog always gets a new row from OsObject.createRow. The
            // source is cached with that key before date is written.
            long objKey = OsObject.createRow(table);
            cache.put(log, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, log.realmGet$date(), false);
            return objKey;
        }
        if (clazz.equals(ScheduledMessage.class)) {
            ScheduledMessage message = (ScheduledMessage) object;
            OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_ScheduledMessageRealmProxy.g;
            if (message instanceof RealmObjectProxy && !RealmObject.isFrozen(message)) {
                RealmObjectProxy proxy = (RealmObjectProxy) message;
                if (proxy.a().e != null && proxy.a().e.getPath().equals(realm.d.c)) {
                    return proxy.a().c.K();
                }
            }
            Table table = realm.n.f(ScheduledMessage.class);
            long tableNativePtr = table.b;
            com_soltetix_sms_text_domain_model_ScheduledMessageRealmProxy.ScheduledMessageColumnInfo columnInfo = (com_soltetix_sms_text_domain_model_ScheduledMessageRealmProxy.ScheduledMessageColumnInfo) realm.n.c(ScheduledMessage.class);
            long primaryKeyColumnIndex = columnInfo.e;
            Long primaryKeyValue = message.realmGet$id();
            // An id already present in the table stops the insert: Table.C receives the boxed id
            // and the branch then throws. No row is created and nothing reaches cache. Example:
            // inserting id 7 a second time into the same table ends here.
            if (Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, message.realmGet$id()) != -1L) {
                Table.C(primaryKeyValue);
                throw null;
            }
            // The row is created with its key only after the duplicate check. The source is cached
            // before the list columns are written.
            long objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, message.realmGet$id());
            cache.put(message, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, message.realmGet$date(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, message.realmGet$subId(), false);
            // recipients is stored as a list of strings. A null element goes through i() and any
            // other through m(item), so "a", null, "b" gives m, i, m in that order. A null list
            // leaves the new row's list as created.
            RealmList recipientsList = message.realmGet$recipients();
            if (recipientsList != null) {
                OsList recipientsOsList = new OsList(table.p(objKey), columnInfo.h);
                for (String recipientsItem : (RealmList<String>) recipientsList) {
                    if (recipientsItem == null) {
                        recipientsOsList.i();
                        continue;
                    }
                    recipientsOsList.m(recipientsItem);
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.i, objKey, message.realmGet$sendAsGroup(), false);
            // A null body is skipped rather than written as null, so the new row keeps the value
            // that column has on creation. n writes the null explicitly instead.
            String body = message.realmGet$body();
            if (body != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, body, false);
            }
            // attachments uses the same per-element rule as recipients: i() for a null element,
            // m(item) otherwise.
            RealmList attachmentsList = message.realmGet$attachments();
            if (attachmentsList != null) {
                OsList attachmentsOsList = new OsList(table.p(objKey), columnInfo.k);
                for (String attachmentsItem : (RealmList<String>) attachmentsList) {
                    if (attachmentsItem == null) {
                        attachmentsOsList.i();
                        continue;
                    }
                    attachmentsOsList.m(attachmentsItem);
                }
            }
            return objKey;
        }
        if (clazz.equals(Recipient.class)) {
            return com_soltetix_sms_text_domain_model_RecipientRealmProxy.e(realm, (Recipient) object, cache);
        }
        if (clazz.equals(PhoneNumber.class)) {
            return com_soltetix_sms_text_domain_model_PhoneNumberRealmProxy.e(realm, (PhoneNumber) object, cache);
        }
        if (clazz.equals(MmsPart.class)) {
            return com_soltetix_sms_text_domain_model_MmsPartRealmProxy.e(realm, (MmsPart) object, cache);
        }
        if (clazz.equals(Message.class)) {
            return com_soltetix_sms_text_domain_model_MessageRealmProxy.f(realm, (Message) object, cache);
        }
        if (clazz.equals(Conversation.class)) {
            Conversation conversation = (Conversation) object;
            OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_ConversationRealmProxy.f;
            if (conversation instanceof RealmObjectProxy && !RealmObject.isFrozen(conversation)) {
                RealmObjectProxy proxy = (RealmObjectProxy) conversation;
                if (proxy.a().e != null && proxy.a().e.getPath().equals(realm.d.c)) {
                    return proxy.a().c.K();
                }
            }
            Table table = realm.n.f(Conversation.class);
            long tableNativePtr = table.b;
            com_soltetix_sms_text_domain_model_ConversationRealmProxy.ConversationColumnInfo columnInfo = (com_soltetix_sms_text_domain_model_ConversationRealmProxy.ConversationColumnInfo) realm.n.c(Conversation.class);
            long primaryKeyColumnIndex = columnInfo.e;
            Long primaryKeyValue = conversation.realmGet$id();
            if (Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, conversation.realmGet$id()) != -1L) {
                Table.C(primaryKeyValue);
                throw null;
            }
            long objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, conversation.realmGet$id());
            cache.put(conversation, objKey);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.f, objKey, conversation.realmGet$archived(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.g, objKey, conversation.realmGet$blocked(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.h, objKey, conversation.realmGet$pinned(), false);
            // Each recipient's key comes from cache when it is already there, otherwise from
            // RecipientRealmProxy.e with the same cache. The key is then appended to the link list
            // with l. A recipient whose key is already cached is linked without another e call.
            RealmList recipientsList = conversation.realmGet$recipients();
            if (recipientsList != null) {
                OsList recipientsOsList = new OsList(table.p(objKey), columnInfo.i);
                for (Recipient recipientsItem : (RealmList<Recipient>) recipientsList) {
                    Long cacheRecipient = (Long) cache.get(recipientsItem);
                    if (cacheRecipient == null) {
                        cacheRecipient = com_soltetix_sms_text_domain_model_RecipientRealmProxy.e(realm, recipientsItem, cache);
                    }
                    recipientsOsList.l(cacheRecipient);
                }
            }
            Message lastMessage = conversation.realmGet$lastMessage();
            if (lastMessage != null) {
                // The lastMessage link is set only when present. A null lastMessage writes
                // nothing, leaving column j as the new row has it. The target's key comes from
                // cache or from MessageRealmProxy.f.
                Long cachedKey = (Long) cache.get(lastMessage);
                Long cacheLastMessage = cachedKey == null
                        ? Long.valueOf(com_soltetix_sms_text_domain_model_MessageRealmProxy.f(realm, lastMessage, cache)) : cachedKey;
                Table.nativeSetLink(tableNativePtr, columnInfo.j, objKey, cacheLastMessage, false);
            }
            String draft = conversation.realmGet$draft();
            if (draft != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, draft, false);
            }
            // blockingClient is a nullable Number and is written with longValue() only when
            // non-null. draft, blockReason and name are likewise written only when non-null.
            Number blockingClient = conversation.realmGet$blockingClient();
            if (blockingClient != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, blockingClient.longValue(), false);
            }
            String blockReason = conversation.realmGet$blockReason();
            if (blockReason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, blockReason, false);
            }
            String name = conversation.realmGet$name();
            if (name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, name, false);
            }
            return objKey;
        }
        if (clazz.equals(ContactGroup.class)) {
            ContactGroup group = (ContactGroup) object;
            OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_ContactGroupRealmProxy.f;
            if (group instanceof RealmObjectProxy && !RealmObject.isFrozen(group)) {
                RealmObjectProxy proxy = (RealmObjectProxy) group;
                if (proxy.a().e != null && proxy.a().e.getPath().equals(realm.d.c)) {
                    return proxy.a().c.K();
                }
            }
            Table table = realm.n.f(ContactGroup.class);
            long tableNativePtr = table.b;
            com_soltetix_sms_text_domain_model_ContactGroupRealmProxy.ContactGroupColumnInfo columnInfo = (com_soltetix_sms_text_domain_model_ContactGroupRealmProxy.ContactGroupColumnInfo) realm.n.c(ContactGroup.class);
            long primaryKeyColumnIndex = columnInfo.e;
            Long primaryKeyValue = group.realmGet$id();
            if (Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, group.realmGet$id()) != -1L) {
                Table.C(primaryKeyValue);
                throw null;
            }
            long objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, group.realmGet$id());
            cache.put(group, objKey);
            // ContactGroup writes title only when non-null, then appends each contact's key, taken
            // from cache or from ContactRealmProxy.e.
            String title = group.realmGet$title();
            if (title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, title, false);
            }
            RealmList contactsList = group.realmGet$contacts();
            if (contactsList != null) {
                OsList contactsOsList = new OsList(table.p(objKey), columnInfo.g);
                for (Contact contactsItem : (RealmList<Contact>) contactsList) {
                    Long cacheContact = (Long) cache.get(contactsItem);
                    if (cacheContact == null) {
                        cacheContact = com_soltetix_sms_text_domain_model_ContactRealmProxy.e(realm, contactsItem, cache);
                    }
                    contactsOsList.l(cacheContact);
                }
            }
            return objKey;
        }
        if (clazz.equals(Contact.class)) {
            return com_soltetix_sms_text_domain_model_ContactRealmProxy.e(realm, (Contact) object, cache);
        }
        if (!clazz.equals(BlockedNumber.class)) {
            throw RealmProxyMediator.f(clazz);
        }
        BlockedNumber number = (BlockedNumber) object;
        OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_BlockedNumberRealmProxy.d;
        if (number instanceof RealmObjectProxy && !RealmObject.isFrozen(number)) {
            RealmObjectProxy proxy = (RealmObjectProxy) number;
            if (proxy.a().e != null && proxy.a().e.getPath().equals(realm.d.c)) {
                return proxy.a().c.K();
            }
        }
        Table table = realm.n.f(BlockedNumber.class);
        long tableNativePtr = table.b;
        com_soltetix_sms_text_domain_model_BlockedNumberRealmProxy.BlockedNumberColumnInfo columnInfo = (com_soltetix_sms_text_domain_model_BlockedNumberRealmProxy.BlockedNumberColumnInfo) realm.n.c(BlockedNumber.class);
        long primaryKeyColumnIndex = columnInfo.e;
        // BlockedNumber gets the same duplicate id check as the other keyed classes. After it,
        // only address is written, and only when non-null.
        Long primaryKeyValue = number.realmGet$id();
        if (Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, number.realmGet$id()) != -1L) {
            Table.C(primaryKeyValue);
            throw null;
        }
        long objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, number.realmGet$id());
        cache.put(number, objKey);
        String address = number.realmGet$address();
        if (address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, address, false);
        }
        return objKey;
    }

    /**
     * Insert-or-update for a single object. After a proxy is reduced to its model class, the whole
     * job goes to the matching proxy class's static method and its long result is returned.
     * SyncLog, ScheduledMessage, ContactGroup and BlockedNumber use c; Conversation uses d;
     * Recipient, PhoneNumber, MmsPart and Contact use f; Message uses g.
     */
    @Override
    public final long m(Realm realm, RealmModel object, HashMap cache) {
        Class clazz;
        if (object instanceof RealmObjectProxy) {
            clazz = object.getClass().getSuperclass();
        } else {
            clazz = object.getClass();
        }
        if (clazz.equals(SyncLog.class)) {
            return com_soltetix_sms_text_domain_model_SyncLogRealmProxy.c(realm, (SyncLog) object, cache);
        }
        if (clazz.equals(ScheduledMessage.class)) {
            return com_soltetix_sms_text_domain_model_ScheduledMessageRealmProxy.c(realm, (ScheduledMessage) object, cache);
        }
        if (clazz.equals(Recipient.class)) {
            return com_soltetix_sms_text_domain_model_RecipientRealmProxy.f(realm, (Recipient) object, cache);
        }
        if (clazz.equals(PhoneNumber.class)) {
            return com_soltetix_sms_text_domain_model_PhoneNumberRealmProxy.f(realm, (PhoneNumber) object, cache);
        }
        if (clazz.equals(MmsPart.class)) {
            return com_soltetix_sms_text_domain_model_MmsPartRealmProxy.f(realm, (MmsPart) object, cache);
        }
        if (clazz.equals(Message.class)) {
            return com_soltetix_sms_text_domain_model_MessageRealmProxy.g(realm, (Message) object, cache);
        }
        if (clazz.equals(Conversation.class)) {
            return com_soltetix_sms_text_domain_model_ConversationRealmProxy.d(realm, (Conversation) object, cache);
        }
        if (clazz.equals(ContactGroup.class)) {
            return com_soltetix_sms_text_domain_model_ContactGroupRealmProxy.c(realm, (ContactGroup) object, cache);
        }
        if (clazz.equals(Contact.class)) {
            return com_soltetix_sms_text_domain_model_ContactRealmProxy.f(realm, (Contact) object, cache);
        }
        if (!clazz.equals(BlockedNumber.class)) {
            throw RealmProxyMediator.f(clazz);
        }
        return com_soltetix_sms_text_domain_model_BlockedNumberRealmProxy.c(realm, (BlockedNumber) object, cache);
    }

    /**
     * Insert-or-update for a collection whose elements share one model class. The first element
     * decides the class and goes through the same proxy method that m would call. The remaining
     * elements are written here in one loop per class, reusing one table, one column info and one
     * cache that maps each written object to its row key. Null scalars are written as nulls, and
     * list columns are rewritten.
     */
    @Override
    public final void n(Realm realm, Collection objects) {
        Iterator iterator = objects.iterator();
        // The cache is created here, sized to the collection, and used only during this call. The
        // first element's proxy call and every later element share it.
        HashMap cache = new HashMap<>(objects.size());
        // An empty collection does nothing: no class is resolved and no table is touched.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            RealmModel object = (RealmModel) iterator.next();
            Class clazz;
            if (object instanceof RealmObjectProxy) {
                clazz = object.getClass().getSuperclass();
            } else {
                clazz = object.getClass();
            }
            // The first element is routed exactly as m routes a single object, with the method's
            // own cache passed in.
            if (clazz.equals(SyncLog.class)) {
                com_soltetix_sms_text_domain_model_SyncLogRealmProxy.c(realm, (SyncLog) object, cache);
            } else if (clazz.equals(ScheduledMessage.class)) {
                com_soltetix_sms_text_domain_model_ScheduledMessageRealmProxy.c(realm, (ScheduledMessage) object, cache);
            } else if (clazz.equals(Recipient.class)) {
                com_soltetix_sms_text_domain_model_RecipientRealmProxy.f(realm, (Recipient) object, cache);
            } else if (clazz.equals(PhoneNumber.class)) {
                com_soltetix_sms_text_domain_model_PhoneNumberRealmProxy.f(realm, (PhoneNumber) object, cache);
            } else if (clazz.equals(MmsPart.class)) {
                com_soltetix_sms_text_domain_model_MmsPartRealmProxy.f(realm, (MmsPart) object, cache);
            } else if (clazz.equals(Message.class)) {
                com_soltetix_sms_text_domain_model_MessageRealmProxy.g(realm, (Message) object, cache);
            } else if (clazz.equals(Conversation.class)) {
                com_soltetix_sms_text_domain_model_ConversationRealmProxy.d(realm, (Conversation) object, cache);
            } else if (clazz.equals(ContactGroup.class)) {
                com_soltetix_sms_text_domain_model_ContactGroupRealmProxy.c(realm, (ContactGroup) object, cache);
            } else if (clazz.equals(Contact.class)) {
                com_soltetix_sms_text_domain_model_ContactRealmProxy.f(realm, (Contact) object, cache);
            } else {
                if (!clazz.equals(BlockedNumber.class)) {
                    throw RealmProxyMediator.f(clazz);
                }
                com_soltetix_sms_text_domain_model_BlockedNumberRealmProxy.c(realm, (BlockedNumber) object, cache);
            }
            // Later elements are cast to the first element's class. A collection mixing model
            // classes therefore stops with ClassCastException at the first element of another
            // class.
            if (iterator.hasNext()) {
                if (clazz.equals(SyncLog.class)) {
                    OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_SyncLogRealmProxy.d;
                    Table table = realm.n.f(SyncLog.class);
                    long tableNativePtr = table.b;
                    com_soltetix_sms_text_domain_model_SyncLogRealmProxy.SyncLogColumnInfo columnInfo = (com_soltetix_sms_text_domain_model_SyncLogRealmProxy.SyncLogColumnInfo) realm.n.c(SyncLog.class);
                    while (iterator.hasNext()) {
                        SyncLog log = (SyncLog) iterator.next();
                        // The skip covers an instance that appears twice in the collection and any
                        // object already given a key in cache during this call. Each such object
                        // is written at most once.
                        if (cache.containsKey(log)) {
                            continue;
                        }
                        // A live proxy already stored at this path is not rewritten. Only its key
                        // from proxy.a().c.K() is recorded in cache, so later links to it resolve
                        // from cache.
                        if (log instanceof RealmObjectProxy && !RealmObject.isFrozen(log)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) log;
                            if (proxy.a().e != null && proxy.a().e.getPath().equals(realm.d.c)) {
                                cache.put(log, proxy.a().c.K());
                                continue;
                            }
                        }
                        // SyncLog has no key to match, so every uncached SyncLog becomes a new
                        // row. Calling n twice with the same unmanaged log creates two rows.
                        long objKey = OsObject.createRow(table);
                        cache.put(log, objKey);
                        Table.nativeSetLong(tableNativePtr, columnInfo.e, objKey, log.realmGet$date(), false);
                    }
                } else if (clazz.equals(ScheduledMessage.class)) {
                    OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_ScheduledMessageRealmProxy.g;
                    Table table = realm.n.f(ScheduledMessage.class);
                    long tableNativePtr = table.b;
                    com_soltetix_sms_text_domain_model_ScheduledMessageRealmProxy.ScheduledMessageColumnInfo columnInfo = (com_soltetix_sms_text_domain_model_ScheduledMessageRealmProxy.ScheduledMessageColumnInfo) realm.n.c(ScheduledMessage.class);
                    long primaryKeyColumnIndex = columnInfo.e;
                    while (iterator.hasNext()) {
                        ScheduledMessage message = (ScheduledMessage) iterator.next();
                        if (cache.containsKey(message)) {
                            continue;
                        }
                        if (message instanceof RealmObjectProxy && !RealmObject.isFrozen(message)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) message;
                            if (proxy.a().e != null && proxy.a().e.getPath().equals(realm.d.c)) {
                                cache.put(message, proxy.a().c.K());
                                continue;
                            }
                        }
                        message.realmGet$id();
                        // This is an upsert by id: an existing row with the id is reused and
                        // written over, otherwise one is created. Example: ids 5 and 9 with only 5
                        // stored rewrite row 5 and create row 9.
                        long objKey = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, message.realmGet$id());
                        if (objKey == -1L) {
                            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, message.realmGet$id());
                        }
                        cache.put(message, objKey);
                        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, message.realmGet$date(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, message.realmGet$subId(), false);
                        // J is called on the recipients list before any item is appended, and
                        // likewise on attachments below, whether or not the source list is null.
                        OsList recipientsOsList = new OsList(table.p(objKey), columnInfo.h);
                        recipientsOsList.J();
                        RealmList recipientsList = message.realmGet$recipients();
                        if (recipientsList != null) {
                            for (String recipientsItem : (RealmList<String>) recipientsList) {
                                if (recipientsItem == null) {
                                    recipientsOsList.i();
                                    continue;
                                }
                                recipientsOsList.m(recipientsItem);
                            }
                        }
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, objKey, message.realmGet$sendAsGroup(), false);
                        String body = message.realmGet$body();
                        // A null body is written with nativeSetNull, unlike in l, which skips it.
                        // A value left in a reused row by an earlier write is replaced rather than
                        // kept.
                        if (body != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, body, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
                        }
                        OsList attachmentsOsList = new OsList(table.p(objKey), columnInfo.k);
                        attachmentsOsList.J();
                        RealmList attachmentsList = message.realmGet$attachments();
                        if (attachmentsList != null) {
                            for (String attachmentsItem : (RealmList<String>) attachmentsList) {
                                if (attachmentsItem == null) {
                                    attachmentsOsList.i();
                                    continue;
                                }
                                attachmentsOsList.m(attachmentsItem);
                            }
                        }
                    }
                } else if (clazz.equals(Recipient.class)) {
                    OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_RecipientRealmProxy.d;
                    Table table = realm.n.f(Recipient.class);
                    long tableNativePtr = table.b;
                    com_soltetix_sms_text_domain_model_RecipientRealmProxy.RecipientColumnInfo columnInfo = (com_soltetix_sms_text_domain_model_RecipientRealmProxy.RecipientColumnInfo) realm.n.c(Recipient.class);
                    long primaryKeyColumnIndex = columnInfo.e;
                    while (iterator.hasNext()) {
                        Recipient recipient = (Recipient) iterator.next();
                        if (cache.containsKey(recipient)) {
                            continue;
                        }
                        if (recipient instanceof RealmObjectProxy && !RealmObject.isFrozen(recipient)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) recipient;
                            if (proxy.a().e != null && proxy.a().e.getPath().equals(realm.d.c)) {
                                cache.put(recipient, proxy.a().c.K());
                                continue;
                            }
                        }
                        recipient.realmGet$id();
                        long objKey = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, recipient.realmGet$id());
                        if (objKey == -1L) {
                            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, recipient.realmGet$id());
                        }
                        cache.put(recipient, objKey);
                        String address = recipient.realmGet$address();
                        if (address != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, address, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                        }
                        // The contact link takes the cached key or one from ContactRealmProxy.f. A
                        // null contact calls nativeNullifyLink, so a reused row does not keep its
                        // old link.
                        Contact contact = recipient.realmGet$contact();
                        if (contact != null) {
                            Long cacheContact = (Long) cache.get(contact);
                            if (cacheContact == null) {
                                cacheContact = com_soltetix_sms_text_domain_model_ContactRealmProxy.f(realm, contact, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.g, objKey, cacheContact, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, objKey);
                        }
                        // lastUpdate is a plain long and is written on every pass, whether the row
                        // was found or created.
                        Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, recipient.realmGet$lastUpdate(), false);
                    }
                } else if (clazz.equals(PhoneNumber.class)) {
                    OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_PhoneNumberRealmProxy.d;
                    Table table = realm.n.f(PhoneNumber.class);
                    long tableNativePtr = table.b;
                    com_soltetix_sms_text_domain_model_PhoneNumberRealmProxy.PhoneNumberColumnInfo columnInfo = (com_soltetix_sms_text_domain_model_PhoneNumberRealmProxy.PhoneNumberColumnInfo) realm.n.c(PhoneNumber.class);
                    long primaryKeyColumnIndex = columnInfo.e;
                    while (iterator.hasNext()) {
                        PhoneNumber number = (PhoneNumber) iterator.next();
                        if (cache.containsKey(number)) {
                            continue;
                        }
                        if (number instanceof RealmObjectProxy && !RealmObject.isFrozen(number)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) number;
                            if (proxy.a().e != null && proxy.a().e.getPath().equals(realm.d.c)) {
                                cache.put(number, proxy.a().c.K());
                                continue;
                            }
                        }
                        number.realmGet$id();
                        long objKey = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, number.realmGet$id());
                        if (objKey == -1L) {
                            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, number.realmGet$id());
                        }
                        cache.put(number, objKey);
                        // PhoneNumber writes its three nullable strings with an explicit null for
                        // each absent one; isDefault is always written as a boolean.
                        String accountType = number.realmGet$accountType();
                        if (accountType != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, accountType, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                        }
                        String address = number.realmGet$address();
                        if (address != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, address, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
                        }
                        String type = number.realmGet$type();
                        if (type != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, type, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
                        }
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, objKey, number.realmGet$isDefault(), false);
                    }
                } else if (clazz.equals(MmsPart.class)) {
                    OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_MmsPartRealmProxy.f;
                    Table table = realm.n.f(MmsPart.class);
                    long tableNativePtr = table.b;
                    com_soltetix_sms_text_domain_model_MmsPartRealmProxy.MmsPartColumnInfo columnInfo = (com_soltetix_sms_text_domain_model_MmsPartRealmProxy.MmsPartColumnInfo) realm.n.c(MmsPart.class);
                    long primaryKeyColumnIndex = columnInfo.e;
                    while (iterator.hasNext()) {
                        MmsPart part = (MmsPart) iterator.next();
                        if (cache.containsKey(part)) {
                            continue;
                        }
                        if (part instanceof RealmObjectProxy && !RealmObject.isFrozen(part)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) part;
                            if (proxy.a().e != null && proxy.a().e.getPath().equals(realm.d.c)) {
                                cache.put(part, proxy.a().c.K());
                                continue;
                            }
                        }
                        part.realmGet$id();
                        long objKey = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, part.realmGet$id());
                        if (objKey == -1L) {
                            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, part.realmGet$id());
                        }
                        cache.put(part, objKey);
                        // MmsPart stores messageId and seq as longs, and type, name and text as
                        // nullable strings, each null written explicitly.
                        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, part.realmGet$messageId(), false);
                        com_soltetix_sms_text_domain_model_MmsPartRealmProxyInterface source = part;
                        String type = source.realmGet$type();
                        if (type != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, type, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, source.realmGet$seq(), false);
                        String name = source.realmGet$name();
                        if (name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, name, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
                        }
                        String text = source.realmGet$text();
                        if (text != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, text, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
                        }
                    }
                } else if (clazz.equals(Message.class)) {
                    OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_MessageRealmProxy.f;
                    Table table = realm.n.f(Message.class);
                    long tableNativePtr = table.b;
                    com_soltetix_sms_text_domain_model_MessageRealmProxy.MessageColumnInfo columnInfo = (com_soltetix_sms_text_domain_model_MessageRealmProxy.MessageColumnInfo) realm.n.c(Message.class);
                    long primaryKeyColumnIndex = columnInfo.e;
                    while (iterator.hasNext()) {
                        Message message = (Message) iterator.next();
                        if (cache.containsKey(message)) {
                            continue;
                        }
                        if (message instanceof RealmObjectProxy && !RealmObject.isFrozen(message)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) message;
                            if (proxy.a().e != null && proxy.a().e.getPath().equals(realm.d.c)) {
                                cache.put(message, proxy.a().c.K());
                                continue;
                            }
                        }
                        message.realmGet$id();
                        long objKey = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, message.realmGet$id());
                        if (objKey == -1L) {
                            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, message.realmGet$id());
                        }
                        cache.put(message, objKey);
                        // Message writes every scalar column in column order, e through B, before
                        // its parts list, so a reused row has each column set on this pass.
                        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, message.realmGet$threadId(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, message.realmGet$contentId(), false);
                        String address = message.realmGet$address();
                        if (address != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, address, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, message.realmGet$boxId(), false);
                        String type = message.realmGet$type();
                        if (type != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, type, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.k, objKey, message.realmGet$date(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, message.realmGet$dateSent(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.m, objKey, message.realmGet$seen(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.n, objKey, message.realmGet$read(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.o, objKey, message.realmGet$locked(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.p, objKey, message.realmGet$subId(), false);
                        String body = message.realmGet$body();
                        if (body != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.q, objKey, body, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.q, objKey, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.r, objKey, message.realmGet$errorCode(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.s, objKey, message.realmGet$deliveryStatus(), false);
                        String attachmentTypeString = message.realmGet$attachmentTypeString();
                        if (attachmentTypeString != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.t, objKey, attachmentTypeString, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.t, objKey, false);
                        }
                        String mmsDeliveryStatusString = message.realmGet$mmsDeliveryStatusString();
                        if (mmsDeliveryStatusString != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.u, objKey, mmsDeliveryStatusString, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.u, objKey, false);
                        }
                        String readReportString = message.realmGet$readReportString();
                        if (readReportString != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.v, objKey, readReportString, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.v, objKey, false);
                        }
                        Table.nativeSetLong(tableNativePtr, columnInfo.w, objKey, message.realmGet$errorType(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.x, objKey, message.realmGet$messageSize(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.y, objKey, message.realmGet$messageType(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.z, objKey, message.realmGet$mmsStatus(), false);
                        String subject = message.realmGet$subject();
                        if (subject != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.A, objKey, subject, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.A, objKey, false);
                        }
                        String textContentType = message.realmGet$textContentType();
                        if (textContentType != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.B, objKey, textContentType, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.B, objKey, false);
                        }
                        // When the object's parts list has as many items as Y() on the stored
                        // list, each position is written in place with V(i, key). Otherwise J is
                        // called and every key is appended with l. Example: 3 parts against Y()=3
                        // give V at 0, 1 and 2; against Y()=2 they give J and three l calls. A
                        // null parts list takes the second route and appends nothing.
                        OsList partsOsList = new OsList(table.p(objKey), columnInfo.C);
                        RealmList partsList = message.realmGet$parts();
                        if (partsList != null && partsList.size() == partsOsList.Y()) {
                            int size = partsList.size();
                            for (int i = 0; i < size; i++) {
                                MmsPart partsItem = (MmsPart) partsList.get(i);
                                Long cachePartsItem = (Long) cache.get(partsItem);
                                if (cachePartsItem == null) {
                                    cachePartsItem = com_soltetix_sms_text_domain_model_MmsPartRealmProxy.f(realm, partsItem, cache);
                                }
                                partsOsList.V(i, cachePartsItem);
                            }
                        } else {
                            partsOsList.J();
                            if (partsList != null) {
                                for (MmsPart partsItem : (RealmList<MmsPart>) partsList) {
                                    Long cachePartsItem = (Long) cache.get(partsItem);
                                    if (cachePartsItem == null) {
                                        cachePartsItem = com_soltetix_sms_text_domain_model_MmsPartRealmProxy.f(realm, partsItem, cache);
                                    }
                                    partsOsList.l(cachePartsItem);
                                }
                            }
                        }
                    }
                } else if (clazz.equals(Conversation.class)) {
                    OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_ConversationRealmProxy.f;
                    Table table = realm.n.f(Conversation.class);
                    long tableNativePtr = table.b;
                    com_soltetix_sms_text_domain_model_ConversationRealmProxy.ConversationColumnInfo columnInfo = (com_soltetix_sms_text_domain_model_ConversationRealmProxy.ConversationColumnInfo) realm.n.c(Conversation.class);
                    long primaryKeyColumnIndex = columnInfo.e;
                    while (iterator.hasNext()) {
                        Conversation conversation = (Conversation) iterator.next();
                        if (cache.containsKey(conversation)) {
                            continue;
                        }
                        if (conversation instanceof RealmObjectProxy && !RealmObject.isFrozen(conversation)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) conversation;
                            if (proxy.a().e != null && proxy.a().e.getPath().equals(realm.d.c)) {
                                cache.put(conversation, proxy.a().c.K());
                                continue;
                            }
                        }
                        conversation.realmGet$id();
                        long objKey = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, conversation.realmGet$id());
                        if (objKey == -1L) {
                            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, conversation.realmGet$id());
                        }
                        cache.put(conversation, objKey);
                        com_soltetix_sms_text_domain_model_ConversationRealmProxyInterface source = conversation;
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.f, objKey, source.realmGet$archived(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, objKey, source.realmGet$blocked(), false);
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.h, objKey, source.realmGet$pinned(), false);
                        OsList recipientsOsList = new OsList(table.p(objKey), columnInfo.i);
                        RealmList recipientsList = source.realmGet$recipients();
                        // Recipients use the same size test as Message.parts. Equal sizes write by
                        // position with V; otherwise J is called and the keys are appended. A null
                        // list only calls J.
                        if (recipientsList != null && recipientsList.size() == recipientsOsList.Y()) {
                            int size = recipientsList.size();
                            for (int i = 0; i < size; i++) {
                                Recipient recipientsItem = (Recipient) recipientsList.get(i);
                                Long cacheRecipientsItem = (Long) cache.get(recipientsItem);
                                if (cacheRecipientsItem == null) {
                                    cacheRecipientsItem = com_soltetix_sms_text_domain_model_RecipientRealmProxy.f(realm, recipientsItem, cache);
                                }
                                recipientsOsList.V(i, cacheRecipientsItem);
                            }
                        } else {
                            recipientsOsList.J();
                            if (recipientsList != null) {
                                for (Recipient recipientsItem : (RealmList<Recipient>) recipientsList) {
                                    Long cacheRecipientsItem = (Long) cache.get(recipientsItem);
                                    if (cacheRecipientsItem == null) {
                                        cacheRecipientsItem = com_soltetix_sms_text_domain_model_RecipientRealmProxy.f(realm, recipientsItem,
                                                cache);
                                    }
                                    recipientsOsList.l(cacheRecipientsItem);
                                }
                            }
                        }
                        // A null lastMessage nullifies column j. Otherwise the key comes from
                        // cache or from MessageRealmProxy.g, the same method m uses for a single
                        // Message.
                        Message lastMessage = source.realmGet$lastMessage();
                        if (lastMessage != null) {
                            Long cacheLastMessage = (Long) cache.get(lastMessage);
                            if (cacheLastMessage == null) {
                                cacheLastMessage = com_soltetix_sms_text_domain_model_MessageRealmProxy.g(realm, lastMessage, cache);
                            }
                            Table.nativeSetLink(tableNativePtr, columnInfo.j, objKey, cacheLastMessage, false);
                        } else {
                            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, objKey);
                        }
                        String draft = source.realmGet$draft();
                        if (draft != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, draft, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
                        }
                        // blockingClient is written with longValue() when set and with
                        // nativeSetNull otherwise, so an absent value clears the column of a
                        // reused row.
                        Number blockingClient = source.realmGet$blockingClient();
                        if (blockingClient != null) {
                            Table.nativeSetLong(tableNativePtr, columnInfo.l, objKey, blockingClient.longValue(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
                        }
                        String blockReason = source.realmGet$blockReason();
                        if (blockReason != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, blockReason, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
                        }
                        String name = source.realmGet$name();
                        if (name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, name, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
                        }
                    }
                } else if (clazz.equals(ContactGroup.class)) {
                    OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_ContactGroupRealmProxy.f;
                    Table table = realm.n.f(ContactGroup.class);
                    long tableNativePtr = table.b;
                    com_soltetix_sms_text_domain_model_ContactGroupRealmProxy.ContactGroupColumnInfo columnInfo = (com_soltetix_sms_text_domain_model_ContactGroupRealmProxy.ContactGroupColumnInfo) realm.n.c(ContactGroup.class);
                    long primaryKeyColumnIndex = columnInfo.e;
                    while (iterator.hasNext()) {
                        ContactGroup group = (ContactGroup) iterator.next();
                        if (cache.containsKey(group)) {
                            continue;
                        }
                        if (group instanceof RealmObjectProxy && !RealmObject.isFrozen(group)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) group;
                            if (proxy.a().e != null && proxy.a().e.getPath().equals(realm.d.c)) {
                                cache.put(group, proxy.a().c.K());
                                continue;
                            }
                        }
                        group.realmGet$id();
                        long objKey = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, group.realmGet$id());
                        if (objKey == -1L) {
                            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, group.realmGet$id());
                        }
                        cache.put(group, objKey);
                        String title = group.realmGet$title();
                        if (title != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, title, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                        }
                        OsList contactsOsList = new OsList(table.p(objKey), columnInfo.g);
                        RealmList contactsList = group.realmGet$contacts();
                        // Contacts use the positional-or-rebuild rule as well, with keys taken
                        // from cache or from ContactRealmProxy.f.
                        if (contactsList != null && contactsList.size() == contactsOsList.Y()) {
                            int size = contactsList.size();
                            for (int i = 0; i < size; i++) {
                                Contact contactsItem = (Contact) contactsList.get(i);
                                Long cacheContactsItem = (Long) cache.get(contactsItem);
                                if (cacheContactsItem == null) {
                                    cacheContactsItem = com_soltetix_sms_text_domain_model_ContactRealmProxy.f(realm, contactsItem, cache);
                                }
                                contactsOsList.V(i, cacheContactsItem);
                            }
                        } else {
                            contactsOsList.J();
                            if (contactsList != null) {
                                for (Contact contactsItem : (RealmList<Contact>) contactsList) {
                                    Long cacheContactsItem = (Long) cache.get(contactsItem);
                                    if (cacheContactsItem == null) {
                                        cacheContactsItem = com_soltetix_sms_text_domain_model_ContactRealmProxy.f(realm, contactsItem, cache);
                                    }
                                    contactsOsList.l(cacheContactsItem);
                                }
                            }
                        }
                    }
                } else if (clazz.equals(Contact.class)) {
                    OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_ContactRealmProxy.f;
                    Table table = realm.n.f(Contact.class);
                    long tableNativePtr = table.b;
                    com_soltetix_sms_text_domain_model_ContactRealmProxy.ContactColumnInfo columnInfo = (com_soltetix_sms_text_domain_model_ContactRealmProxy.ContactColumnInfo) realm.n.c(Contact.class);
                    long primaryKeyColumnIndex = columnInfo.e;
                    while (iterator.hasNext()) {
                        Contact contact = (Contact) iterator.next();
                        if (cache.containsKey(contact)) {
                            continue;
                        }
                        if (contact instanceof RealmObjectProxy && !RealmObject.isFrozen(contact)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) contact;
                            if (proxy.a().e != null && proxy.a().e.getPath().equals(realm.d.c)) {
                                cache.put(contact, proxy.a().c.K());
                                continue;
                            }
                        }
                        // Contact is keyed by the string lookupKey, searched with
                        // nativeFindFirstString. A null lookupKey skips the search and sets objKey
                        // to -1, so createRowWithPrimaryKey is called with null.
                        String primaryKeyValue = contact.realmGet$lookupKey();
                        long objKey;
                        if (primaryKeyValue != null) {
                            objKey = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                        } else {
                            objKey = -1L;
                        }
                        if (objKey == -1L) {
                            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                        }
                        cache.put(contact, objKey);
                        OsList numbersOsList = new OsList(table.p(objKey), columnInfo.f);
                        RealmList numbersList = contact.realmGet$numbers();
                        // numbers links PhoneNumber rows under the same rule as the other link
                        // lists: positional writes when the sizes match, J and append otherwise.
                        if (numbersList != null && numbersList.size() == numbersOsList.Y()) {
                            int size = numbersList.size();
                            for (int i = 0; i < size; i++) {
                                PhoneNumber numbersItem = (PhoneNumber) numbersList.get(i);
                                Long cacheNumbersItem = (Long) cache.get(numbersItem);
                                if (cacheNumbersItem == null) {
                                    cacheNumbersItem = com_soltetix_sms_text_domain_model_PhoneNumberRealmProxy.f(realm, numbersItem, cache);
                                }
                                numbersOsList.V(i, cacheNumbersItem);
                            }
                        } else {
                            numbersOsList.J();
                            if (numbersList != null) {
                                for (PhoneNumber numbersItem : (RealmList<PhoneNumber>) numbersList) {
                                    Long cacheNumbersItem = (Long) cache.get(numbersItem);
                                    if (cacheNumbersItem == null) {
                                        cacheNumbersItem = com_soltetix_sms_text_domain_model_PhoneNumberRealmProxy.f(realm, numbersItem,
                                                cache);
                                    }
                                    numbersOsList.l(cacheNumbersItem);
                                }
                            }
                        }
                        String name = contact.realmGet$name();
                        if (name != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.g, objKey, name, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.g, objKey, false);
                        }
                        String photoUri = contact.realmGet$photoUri();
                        if (photoUri != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, photoUri, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
                        }
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, objKey, contact.realmGet$starred(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, contact.realmGet$lastUpdate(), false);
                    }
                } else {
                    if (!clazz.equals(BlockedNumber.class)) {
                        throw RealmProxyMediator.f(clazz);
                    }
                    OsObjectSchemaInfo expectedSchemaInfo = com_soltetix_sms_text_domain_model_BlockedNumberRealmProxy.d;
                    Table table = realm.n.f(BlockedNumber.class);
                    long tableNativePtr = table.b;
                    com_soltetix_sms_text_domain_model_BlockedNumberRealmProxy.BlockedNumberColumnInfo columnInfo = (com_soltetix_sms_text_domain_model_BlockedNumberRealmProxy.BlockedNumberColumnInfo) realm.n.c(BlockedNumber.class);
                    long primaryKeyColumnIndex = columnInfo.e;
                    while (iterator.hasNext()) {
                        BlockedNumber number = (BlockedNumber) iterator.next();
                        if (cache.containsKey(number)) {
                            continue;
                        }
                        if (number instanceof RealmObjectProxy && !RealmObject.isFrozen(number)) {
                            RealmObjectProxy proxy = (RealmObjectProxy) number;
                            if (proxy.a().e != null && proxy.a().e.getPath().equals(realm.d.c)) {
                                cache.put(number, proxy.a().c.K());
                                continue;
                            }
                        }
                        number.realmGet$id();
                        long objKey = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, number.realmGet$id());
                        if (objKey == -1L) {
                            objKey = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, number.realmGet$id());
                        }
                        cache.put(number, objKey);
                        String address = number.realmGet$address();
                        // BlockedNumber writes address, or an explicit null when it is absent, and
                        // leaves the id column as found or created.
                        if (address != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, address, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks that clazz is exactly one of the ten model classes, throwing the result of
     * RealmProxyMediator.f otherwise, and returns false for all of them. A proxy class matches
     * none of the ten and throws.
     */
    @Override
    public final boolean o(Class clazz) {
        if (!clazz.equals(SyncLog.class) && !clazz.equals(ScheduledMessage.class) && !clazz.equals(Recipient.class)
                && !clazz.equals(PhoneNumber.class) && !clazz.equals(MmsPart.class) && !clazz.equals(Message.class)
                && !clazz.equals(Conversation.class) && !clazz.equals(ContactGroup.class) && !clazz.equals(Contact.class)
                && !clazz.equals(BlockedNumber.class)) {
            throw RealmProxyMediator.f(clazz);
        }
        return false;
    }

    /**
     * Creates the proxy instance for a model class over a given row. objectContext from
     * BaseRealm.m is bound with baseRealm, row, columnInfo, acceptDefaultValue and excludeFields
     * before the proxy constructor runs. a() is called in finally on every exit, including the
     * NullPointerException for a null class and the throw for an unknown one.
     */
    @Override
    public final RealmModel p(
        Class clazz,
        Object baseRealm,
        Row row,
        ColumnInfo columnInfo,
        boolean acceptDefaultValue,
        List excludeFields
    ) {
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.m.get();
        try {
            // baseRealm is declared as Object and cast here. A value that is not a BaseRealm fails
            // with ClassCastException before any proxy is made, and the finally block still runs.
            objectContext.b((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            if (clazz == null) {
                throw new NullPointerException("A class extending RealmObject must be provided");
            }

            if (clazz.equals(SyncLog.class)) {
                // Each proxy is constructed with no arguments while the binding holds. clazz.cast
                // returns it typed as the requested model class, which it extends.
                return (RealmModel) clazz.cast(new com_soltetix_sms_text_domain_model_SyncLogRealmProxy());
            }
            if (clazz.equals(ScheduledMessage.class)) {
                return (RealmModel) clazz.cast(new com_soltetix_sms_text_domain_model_ScheduledMessageRealmProxy());
            }
            if (clazz.equals(Recipient.class)) {
                return (RealmModel) clazz.cast(new com_soltetix_sms_text_domain_model_RecipientRealmProxy());
            }
            if (clazz.equals(PhoneNumber.class)) {
                return (RealmModel) clazz.cast(new com_soltetix_sms_text_domain_model_PhoneNumberRealmProxy());
            }
            if (clazz.equals(MmsPart.class)) {
                return (RealmModel) clazz.cast(new com_soltetix_sms_text_domain_model_MmsPartRealmProxy());
            }
            if (clazz.equals(Message.class)) {
                return (RealmModel) clazz.cast(new com_soltetix_sms_text_domain_model_MessageRealmProxy());
            }
            if (clazz.equals(Conversation.class)) {
                return (RealmModel) clazz.cast(new com_soltetix_sms_text_domain_model_ConversationRealmProxy());
            }
            if (clazz.equals(ContactGroup.class)) {
                return (RealmModel) clazz.cast(new com_soltetix_sms_text_domain_model_ContactGroupRealmProxy());
            }
            if (clazz.equals(Contact.class)) {
                return (RealmModel) clazz.cast(new com_soltetix_sms_text_domain_model_ContactRealmProxy());
            }
            if (clazz.equals(BlockedNumber.class)) {
                return (RealmModel) clazz.cast(new com_soltetix_sms_text_domain_model_BlockedNumberRealmProxy());
            }
            throw RealmProxyMediator.f(clazz);
        } finally {
            objectContext.a();
        }
    }

    /**
     * Returns true unconditionally; no argument or state affects the result.
     */
    @Override
    public final boolean q() {
        return true;
    }

    /**
     * Accepts no model class. For each of the ten, the result of RealmProxyMediator.h for its
     * fully qualified name is thrown; any other class gets the result of RealmProxyMediator.f. No
     * call returns normally. The class is taken from managedObject's superclass, and realm,
     * unmanagedObject and cache are never read.
     */
    @Override
    public final void r(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache) {
        Class clazz = managedObject.getClass().getSuperclass();
        if (clazz.equals(SyncLog.class)) {
            throw RealmProxyMediator.h("com.soltetix.sms.text.domain.model.SyncLog");
        } else if (clazz.equals(ScheduledMessage.class)) {
            throw RealmProxyMediator.h("com.soltetix.sms.text.domain.model.ScheduledMessage");
        } else if (clazz.equals(Recipient.class)) {
            throw RealmProxyMediator.h("com.soltetix.sms.text.domain.model.Recipient");
        } else if (clazz.equals(PhoneNumber.class)) {
            throw RealmProxyMediator.h("com.soltetix.sms.text.domain.model.PhoneNumber");
        } else if (clazz.equals(MmsPart.class)) {
            throw RealmProxyMediator.h("com.soltetix.sms.text.domain.model.MmsPart");
        } else if (clazz.equals(Message.class)) {
            throw RealmProxyMediator.h("com.soltetix.sms.text.domain.model.Message");
        } else if (clazz.equals(Conversation.class)) {
            throw RealmProxyMediator.h("com.soltetix.sms.text.domain.model.Conversation");
        } else if (clazz.equals(ContactGroup.class)) {
            throw RealmProxyMediator.h("com.soltetix.sms.text.domain.model.ContactGroup");
        } else if (clazz.equals(Contact.class)) {
            throw RealmProxyMediator.h("com.soltetix.sms.text.domain.model.Contact");
        } else if (clazz.equals(BlockedNumber.class)) {
            throw RealmProxyMediator.h("com.soltetix.sms.text.domain.model.BlockedNumber");
        } else {
            throw RealmProxyMediator.f(clazz);
        }
    }

}
