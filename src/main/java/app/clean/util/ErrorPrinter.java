/*
 * RxJava consumer that casts its argument to Throwable and prints the stack trace.
 */
package app.clean.util;

public class ErrorPrinter implements io.reactivex.functions.Consumer {

    @Override
    public void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
    }
}
