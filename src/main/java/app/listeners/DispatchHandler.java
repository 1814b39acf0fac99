/*
 * Packs many unrelated callbacks into one class, where the kind number fixed at construction is
 * the only state and the named constants are shared instances. Methods that switch on kind pick a
 * branch per instance, and the other methods act the same for every kind. One object can therefore
 * be passed to any of the implemented interfaces. The database-cursor branches of apply_2 either
 * read one long from the next row or join the blobs of all rows into one array.
 */
package app.listeners;

import all.language.translator.hub.englishtoromaniatranslator.MyApplication;

import android.database.Cursor;
import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Pattern;

// One class for several single-method callbacks; kind selects the behaviour of each shared method.
public final class DispatchHandler implements OnCompleteListener, MyApplication.ForegroundCallback, z3.o_2.a_2, u5.n_2.b_2, u5.e_2, i4.i_2.b_2, j4.m_2, u4.o_2.f, a5.g_2.a_2, i7.i_2 {
    public static final DispatchHandler passThrough = new DispatchHandler(0);
    public static final DispatchHandler unitKind = new DispatchHandler(1);
    public static final DispatchHandler cursorLong = new DispatchHandler(3);
    public static final DispatchHandler timeoutMapper = new DispatchHandler(4);
    public static final DispatchHandler blobConcat = new DispatchHandler(5);
    public static final DispatchHandler notLockFilter = new DispatchHandler(7);
    public static final DispatchHandler eightKind = new DispatchHandler(8);
    public static final DispatchHandler tenKind = new DispatchHandler(10);
    public static final DispatchHandler elevenKind = new DispatchHandler(11);
    public static final DispatchHandler twelveKind = new DispatchHandler(12);
    public static final DispatchHandler fourteenKind = new DispatchHandler(14);
    public static final DispatchHandler fifteenKind = new DispatchHandler(15);
    public static final DispatchHandler seventeenKind = new DispatchHandler(17);
    public static final DispatchHandler nineteenKind = new DispatchHandler(19);
    public static final DispatchHandler twentyKind = new DispatchHandler(20);
    public static final DispatchHandler twentyOneKind = new DispatchHandler(21);
    public static final DispatchHandler twentyTwoKind = new DispatchHandler(22);
    public static final DispatchHandler twentyThreeKind = new DispatchHandler(23);
    public static final DispatchHandler twentyFourKind = new DispatchHandler(24);
    public static final DispatchHandler twentyFiveKind = new DispatchHandler(25);
    public static final DispatchHandler twentySevenKind = new DispatchHandler(27);
    public static final DispatchHandler twentyEightKind = new DispatchHandler(28);
    /**
     * Compared in the switches of a(), apply_2() and accept(); a value with no matching case takes
     * that switch's default branch.
     */
    public final int kind;

    /**
     * Kinds 15 to 21 each map to a fixed array, with 15 giving an empty one; any other kind, such
     * as 22 or 28, gets the single s4.e_2 element. A new array is built on each call.
     */
    public final j4.h_2[] a() {
        switch (this.kind) {
            case 15:
                int i = j4.l_2.a;
                return new j4.h_2[0];
            case 16:
                return new j4.h_2[]{new k4.a_2()};
            case 17:
                return new j4.h_2[]{new l4.b_2()};
            case 18:
                return new j4.h_2[]{new o4.d_2()};
            case 19:
                return new j4.h_2[]{new p4.d_2(0)};
            case 20:
                return new j4.h_2[]{new q4.g_2(0)};
            case 21:
                return new j4.h_2[]{new s4.a_2()};
            default:
                return new j4.h_2[]{new s4.e_2()};
        }
    }

    @Override
    public final Object apply_2(Object obj) {
        switch (this.kind) {
            // Yields the first column of the next row as a long, or 0 when no row remains, so an
            // empty result and a stored 0 look the same to the caller.
            case 3:
                Cursor cursor = (Cursor) obj;
                p3.b_2 unused = z3.o_2.f;
                return cursor.moveToNext() ? cursor.getLong(0) : 0L;
            // For this kind the method always throws: the incoming throwable becomes the cause of
            // an a4.a_2 carrying the lock-timeout message.
            case 4:
                Throwable throwable = (Throwable) obj;
                p3.b_2 unused2 = z3.o_2.f;
                throw new a4.a_2("Timed out while trying to acquire the lock.", throwable);
            // Every kind other than 3 and 4 lands here, for example blobConcat with kind 5.
            default:
                Cursor cursor2 = (Cursor) obj;
                p3.b_2 unused3 = z3.o_2.f;
                ArrayList arrayList = new ArrayList();
                int totalLength = 0;
                // The first pass gathers the blobs and sums their lengths so the result is sized
                // once; rows of 3 and 5 bytes give an 8-byte array with the second blob copied at
                // offset 3, and an empty cursor gives a zero-length array.
                while (cursor2.moveToNext()) {
                    byte[] blob = cursor2.getBlob(0);
                    arrayList.add(blob);
                    totalLength += blob.length;
                }
                byte[] joined = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < arrayList.size(); index++) {
                    byte[] chunk = (byte[]) arrayList.get(index);
                    System.arraycopy(chunk, 0, joined, offset, chunk.length);
                    offset += chunk.length;
                }
                return joined;
        }
    }

    @Override
    public final boolean apply(Object obj) {
        return !(obj instanceof l5.b_2);
    }

    public DispatchHandler(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 13 calls a() on the argument; every other kind releases the b field of a d5.y.b_2,
        // so an argument of the other type fails the cast.
        switch (this.kind) {
            case 13:
                ((i4.h_2.a_2) obj).a();
                return;
            default:
                ((d5.y.b_2) obj).b.release();
                return;
        }
    }

    @Override
    public final j4.h_2[] b(Uri uri, Map map) {
        switch (this.kind) {
            default:
                int i = j4.l_2.a;
                return a();
        }
    }

    @Override
    public final boolean c(int first, int second, int third, int fourth, int fifth) {
        DispatchHandler predicate = a5.g_2.b;
        return false;
    }

    @Override
    public final int d(Object obj) {
        u4.k_2 codecInfo = (u4.k_2) obj;
        Pattern pattern = u4.o_2.a_5;
        return codecInfo.a_5.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public final void g(Object obj, u5.i_2 flags) {
        e4.u_2 listener = (e4.u_2) obj;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
    }

    @Override
    public final void release() {
        int i = i4.j_2.a;
    }
}
