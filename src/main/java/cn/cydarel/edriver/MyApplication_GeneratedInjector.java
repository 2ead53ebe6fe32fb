package cn.cydarel.edriver;

/**
 * Implemented by the singleton component; Hilt_MyApplication calls it once in onCreate.
 */
public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
