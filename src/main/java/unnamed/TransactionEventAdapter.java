/*
 * Adapter that serves as a Realm transaction and as a gc.a callback. For the Realm role, kind
 * picks the repository whose runInTransaction receives target, value and the Realm; the gc.a role
 * ignores kind.
 */
package unnamed;

import com.applovin.impl.gc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;
import com.soltetix.sms.text.data.repository.BlockingRepositoryImpl;
import com.soltetix.sms.text.data.repository.ContactRepositoryImpl;
import com.soltetix.sms.text.domain.model.Contact;

import io.realm.Realm;

/**
 * One object serving two callback interfaces. value is forwarded unchanged, and the type target
 * must have depends on which interface fires.
 */
public final class TransactionEventAdapter
    implements Realm.Transaction, gc.a
{

    /**
     * Selects the Realm path only; a does not read it.
     */
    public final int kind;
    /**
     * Cast in execute to Realm or Contact, depending on kind, and in a to s0.a, so a mismatched
     * type throws ClassCastException at the call.
     */
    public final Object target;
    public final long value;

    public TransactionEventAdapter(Object obj, long l, int i)
    {
        kind = i;
        target = obj;
        value = l;
    }

    /**
     * The incoming object must be an s0; it goes to r0.t after target and value.
     */
    public void a(Object obj)
    {
        obj = (s0)obj;
        r0.t((s0.a)target, value, ((s0) (obj)));
    }

    public void execute(Realm realm)
    {
        // Kind 0 goes to BlockingRepositoryImpl with target as a Realm; any other value goes to
        // ContactRepositoryImpl with target as a Contact.
        switch (kind) {
            case 0:
                BlockingRepositoryImpl.runInTransaction((Realm)target, value, realm);
                return;

            default:
                ContactRepositoryImpl.runInTransaction((Contact)target, value, realm);
                break;
        }
    }
}
