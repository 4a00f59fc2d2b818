/*
 * invoke() opens the MMKV store under a fixed ID; ApiClient passes this instance when building its
 * storage field, whose value getStorage() casts to MMKV.
 */
package app.core;

import com.tencent.mmkv.MMKV;

import strings.StringDecryptor;
import tb.a_2;
import ub.i_2;

public final class MmkvInitializer extends i_2 implements a_2 {
    public static final MmkvInitializer INSTANCE = new MmkvInitializer();
    
    @Override
    public Object invoke() {
        // Mode 2: multi-process.
        return MMKV.mmkvWithID(StringDecryptor.decrypt(""), 2);
    }
    
    public MmkvInitializer() {
        super(0);
    }
}
