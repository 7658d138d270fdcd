package app.account.profile;

import java.io.Serializable;

/**
 * The saved contact details of the profile.
 */
public class UploadInfoObj implements Serializable {
}
