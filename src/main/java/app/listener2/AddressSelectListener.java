package app.listener2;

public interface AddressSelectListener<T> {

    void accept(String code, String province, String city, String district);
}
