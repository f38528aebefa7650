package cn.drasadex.ui;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class UtilX {
    /**
     * Walks from clz up to Object and returns the first superclass type argument at index that is
     * assignable to typeClz. Example: Foo extends Base<String, FooBinding> with index 1 gives
     * FooBinding.
     */
    public static <C> Class<C> getGenericTypeClass(Class<?> clz, int index, Class<?> typeClz) {
        if (clz == Object.class || index < 0 || typeClz == null) return null;
        Type genType = clz.getGenericSuperclass();

        //确保获取泛型的 Class，若果传入的 class 是一个类对象（实现类或抽象类）时就能获取到（继承接口时不用考虑）

        //若我们定义的实现类 extends MyActivity<V>，其中 V 是一个已知类型时，
        //该 class 的父类是 MyActivity<...>，是一个 ParameterizedType 对象，该对象重写了 Type 的三个方法：
        //getActualTypeArguments() 可以获得 V 这个已知 class
        //getOwnerType() 方法返回 null
        //getRawType() 方法返回最外层即最接近定义者 MyActivity
        //若该 class 的父类是一个抽象类 MyActivity<...>，如同上面一样是一个 ParameterizedType对象
        //但若该 class 父类不是抽象泛型而是一个原生态 MyActivity，其父类就是 Class 对象了

        //如果传入的是一个接口，若定义一个实现接口的抽象类，传入抽象类其 Type 为 Class类对象，因为父类是Object
        //若定义一个实现接口的实现类（无论类带不带泛型），其父类不是 Object 为 ParameterizedType，
        //ParameterizedType 的 RawType 为该实现类自己，因为是最外层定义者，即清楚类名的一方。


        if (genType instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) genType;
            if (parameterizedType.getActualTypeArguments().length > index) {

                Type typeArgument = parameterizedType.getActualTypeArguments()[index];
                Class<C> resultClz = null;
                // An unresolved type variable is neither Class nor ParameterizedType. It is
                // skipped, so an ancestor may supply the type.
                if (typeArgument instanceof Class<?>) {
                    resultClz = (Class<C>) typeArgument;
                }
                // A parameterized argument such as List<X> gives its raw class List.
                if (typeArgument instanceof ParameterizedType) {
                    resultClz = (Class<C>) ((ParameterizedType) typeArgument).getRawType();
                }
                if (resultClz != null && typeClz.isAssignableFrom(resultClz)) {
                    return resultClz;
                }
            }
        }

        // Also reached when the argument exists but is not a typeClz subtype.
        return getGenericTypeClass(clz.getSuperclass(), index, typeClz);
    }
}
