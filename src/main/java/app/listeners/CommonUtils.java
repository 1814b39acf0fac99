/*
 * Groups stateless static helpers for string building, logging, map filling and turning small
 * 1-based int codes into names, and also serves as a Transformer that passes Item objects through
 * and a ListQuery that delegates to QueryUtil. No method reads or writes shared state, so the two
 * static instances behave alike and differ only by identity. The name lookups return the text
 * "null" for unknown codes, while mapToCode and isFinalState throw instead.
 */
package app.listeners;

import android.os.Parcel;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.mlkit_common.zzbe;
import com.google.android.gms.internal.mlkit_common.zzbi;
import com.google.android.gms.measurement.internal.zzgk;

import component.Component;
import component.Dependency;
import enums.IntEnums;
import item.Item;
import query.ListQuery;
import query.QueryUtil;
import transform.Transformer;

import java.util.HashMap;
import java.util.List;

public final class CommonUtils implements Transformer, ListQuery {
    public static final CommonUtils defaultInstance = new CommonUtils();
    public static final CommonUtils alternateInstance = new CommonUtils();

    /**
     * String.valueOf turns a null str into the text "null", so the length is then 4; for example
     * ("abc", 2) gives 5.
     */
    public static int lengthWithOffset(String str, int i) {
        return String.valueOf(str).length() + i;
    }

    /**
     * The parcel is recycled before returning, so the caller must not touch it afterwards; only
     * the returned wrapper survives.
     */
    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    public static zzbi buildOptions(int i) {
        zzbe builder = new zzbe();
        builder.zza(i);
        return builder.zzb();
    }

    /**
     * The first int only sizes the builder and never truncates: (4, "id=", 17) still gives
     * "id=17".
     */
    public static String joinWithCapacity(int i, String str, int i2) {
        return new StringBuilder(i).append(str).append(i2).toString();
    }

    public static String joinStringsWithCapacity(int i, String str, String str2, String str3) {
        return new StringBuilder(i).append(str).append(str2).append(str3).toString();
    }

    public static String appendRecyclerValue(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.A());
        return sb.toString();
    }

    public static String concatStringsAndInts(String str, int i, String str2, int i2) {
        return str + i + str2 + i2;
    }

    public static String concatLong(String str, long j) {
        return str + j;
    }

    public static String concatTwo(String str, String str2) {
        return str + str2;
    }

    public static String concatFour(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }

    public static String appendLongAndString(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static StringBuilder startBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder startBuilderWithInt(String str, int i, String str2) {
        return new StringBuilder().append(str).append(i).append(str2);
    }

    /**
     * The message is str followed by i2, logged under tag str2; i only sizes the builder.
     */
    public static void logWarning(int i, String str, int i2, String str2) {
        Log.w(str2, new StringBuilder(i).append(str).append(i2).toString());
    }

    /**
     * Each value is paired with the key after it: i goes under str, i2 under str2, i3 under str3
     * and i4 under str4. Values are boxed to Integer, and a repeated key keeps the last value put.
     */
    public static void putIntEntries(int i, HashMap hashMap, String str, int i2, String str2, int i3, String str3, int i4, String str4) {
        hashMap.put(str, i);
        hashMap.put(str2, i2);
        hashMap.put(str3, i3);
        hashMap.put(str4, i4);
    }

    public static void logMeasurementMessage(zzgk measurement, String str) {
        measurement.zzay().zzd().zza(str);
    }

    public static void addDependency(Class cls, int i, int i2, Component.Builder builder) {
        builder.add(new Dependency(cls, i, i2));
    }

    public static void putConcatenatedValue(String str, String str2, com.applovin.impl.sdk.v_2 target, String str3) {
        target.b(str3, str + str2);
    }

    /**
     * Codes 1 to 6 map to names; any other code returns the four-letter text "null", not a null
     * reference, so a null check on the result never catches it.
     */
    public static String stageName(int i) {
        if (i == 1) {
            return "INITIALIZE";
        }
        if (i == 2) {
            return "RESOURCE_CACHE";
        }
        if (i == 3) {
            return "DATA_CACHE";
        }
        if (i == 4) {
            return "SOURCE";
        }
        if (i == 5) {
            return "ENCODE";
        }
        if (i == 6) {
            return "FINISHED";
        }
        return "null";
    }

    public static String backoffName(int i) {
        if (i == 1) {
            return "EXPONENTIAL";
        }
        return i == 2 ? "LINEAR" : "null";
    }

    public static String directionName(int i) {
        if (i == 1) {
            return "INBOUND";
        }
        return i == 2 ? "OUTBOUND" : "null";
    }

    public static String errorCodeName(int i) {
        if (i == 1) {
            return "NO_ERROR";
        }
        if (i == 2) {
            return "PROTOCOL_ERROR";
        }
        if (i == 3) {
            return "INTERNAL_ERROR";
        }
        if (i == 4) {
            return "FLOW_CONTROL_ERROR";
        }
        if (i == 5) {
            return "REFUSED_STREAM";
        }
        if (i == 6) {
            return "CANCEL";
        }
        if (i == 7) {
            return "COMPRESSION_ERROR";
        }
        if (i == 8) {
            return "CONNECT_ERROR";
        }
        if (i == 9) {
            return "ENHANCE_YOUR_CALM";
        }
        if (i == 10) {
            return "INADEQUATE_SECURITY";
        }
        return i == 11 ? "HTTP_1_1_REQUIRED" : "null";
    }

    public static String statusName(int i) {
        if (i == 1) {
            return "OK";
        }
        if (i == 2) {
            return "BAD_CONFIG";
        }
        return i == 3 ? "AUTH_ERROR" : "null";
    }

    public static int[] allocateCodes() {
        return IntEnums.values(11);
    }

    /**
     * Codes 1 to 4 map to 0 to 3, and 5 to 11 map to 7 to 13, so results 4 to 6 are never
     * produced; for example 5 gives 7. Any other input throws NullPointerException through throw
     * null.
     */
    public static int mapToCode(int i) {
        if (i == 1) {
            return 0;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 3) {
            return 2;
        }
        if (i == 4) {
            return 3;
        }
        if (i == 5) {
            return 7;
        }
        if (i == 6) {
            return 8;
        }
        if (i == 7) {
            return 9;
        }
        if (i == 8) {
            return 10;
        }
        if (i == 9) {
            return 11;
        }
        if (i == 10) {
            return 12;
        }
        if (i == 11) {
            return 13;
        }
        throw null;
    }

    @Override
    public Object apply(Object obj) {
        Item item = (Item) obj;
        return item;
    }

    @Override
    public List query(String str, boolean z, boolean z2) throws QueryUtil.QueryException {
        return QueryUtil.queryList(str, z, z2);
    }

    /**
     * Codes 1 to 3 give false and 4 and 5 give true; any other code throws NullPointerException
     * rather than returning a default.
     */
    public static boolean isFinalState(int i) {
        if (i == 1) {
            return false;
        }
        if (i == 2) {
            return false;
        }
        if (i == 3) {
            return false;
        }
        if (i == 4) {
            return true;
        }
        if (i == 5) {
            return true;
        }
        throw null;
    }

    /**
     * Computes (f - f2) * f3 + f4; for example (5, 1, 2, 10) gives 4 * 2 + 10 = 18.
     */
    public static float lerp(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * Int arithmetic wraps on overflow. For "a", 3 and 31, the hash 97 plus 3 is 100, times 31 is
     * 3100.
     */
    public static int hashCombine(String str, int i, int i2) {
        return (str.hashCode() + i) * i2;
    }

    public static String changeTypeName(int i) {
        if (i == 1) {
            return "NONE";
        }
        if (i == 2) {
            return "ADDING";
        }
        return i == 3 ? "REMOVING" : "null";
    }
}
