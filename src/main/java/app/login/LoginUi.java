package app.login;

/**
 * Instances come from BaseLoginUi.create. release undoes what configure registered on the auth
 * helper.
 */
public interface LoginUi {

    void configure();

    void release();

    void onResume();
}
