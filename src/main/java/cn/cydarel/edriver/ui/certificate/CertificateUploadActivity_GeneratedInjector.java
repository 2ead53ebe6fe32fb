/*
 * Dagger entry point that injects dependencies into a CertificateUploadActivity instance.
 */
package cn.cydarel.edriver.ui.certificate;

public interface CertificateUploadActivity_GeneratedInjector {
    void injectCertificateUploadActivity(CertificateUploadActivity certificateUploadActivity);
}
