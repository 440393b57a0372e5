/**
 * Declares the password-strength module, which depends on zxcvbn and Log4j.
 */
module crm.common.ext.passwords {
    requires org.apache.logging.log4j;
    requires com.nulabinc.zxcvbn;

    exports uk.co.pelmedor.crm.common.ext.passwords;
}
