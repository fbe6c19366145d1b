/*
 * Runs inside a Realm write transaction and blocks or unblocks the given addresses through static
 * helpers on the repository. The kind chosen at construction decides which of the two runs, and
 * the address array is passed on as received.
 */
package unnamed;

import com.soltetix.sms.text.data.repository.BlockingRepositoryImpl;

import io.realm.Realm;

public final class BlockingRepositoryTransaction
implements Realm.Transaction {
    public final int kind;
    public final String[] addresses;
    public final BlockingRepositoryImpl repository;

    public BlockingRepositoryTransaction(String[] addresses, BlockingRepositoryImpl blockingRepositoryImpl, int kind) {
        this.kind = kind;
        this.addresses = addresses;
        this.repository = blockingRepositoryImpl;
    }

    @Override
    public final void execute(Realm realm) {
        // Only kind 0 blocks. Any non-zero kind, not just 1, unblocks the same addresses with the
        // same realm.
        switch (this.kind) {
            case 0: {
                BlockingRepositoryImpl.blockNumbers(this.addresses, this.repository, realm);
                return;
            }
            default: {
                BlockingRepositoryImpl.unblockNumbers(this.addresses, this.repository, realm);
                return;
            }
        }
    }
}
