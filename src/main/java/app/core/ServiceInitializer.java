/*
 * invoke() looks up a service from ServiceProvider by a fixed name; AppUtils passes this instance
 * when building its service field.
 */
package app.core;

import service.ServiceProvider;
import strings.StringDecryptor;
import tb.a_2;
import ub.i_2;

public final class ServiceInitializer extends i_2 implements a_2 {
    public static final ServiceInitializer INSTANCE = new ServiceInitializer();
    
    @Override
    public Object invoke() {
        return ServiceProvider.get(StringDecryptor.decrypt(""));
    }
    
    public ServiceInitializer() {
        super(0);
    }
}
