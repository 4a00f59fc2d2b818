package app.clean.util;

public class ErrorPrinter implements ra.c_2 {

    /**
     * The argument must be a Throwable; anything else fails the cast.
     */
    @Override
    public void accept(Object throwable) throws Exception {
        ((Throwable) throwable).printStackTrace();
    }
}
