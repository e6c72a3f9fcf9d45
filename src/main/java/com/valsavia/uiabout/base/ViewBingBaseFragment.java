/*
 * Fragment base class that inflates the layout id passed to its constructor and builds mBinding
 * from that view by reflection, so subclasses only declare the binding type. mContext is set in
 * onAttach and is null before the fragment is attached.
 */
package com.valsavia.uiabout.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 关于模块的 Fragment 基类：构造时传入布局 id，创建视图后用类型参数 T 的静态 bind(View) 生成 mBinding。
 */
public abstract class ViewBingBaseFragment<T extends ViewBinding> extends Fragment {

    public Context mContext;
    public T mBinding;

    public ViewBingBaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fragment's own onCreateView inflates the constructor's layout id; that view is the one
        // handed to bind below and returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // 向上找到第一个带类型参数的父类，样式子类（如继承 AboutFragment_tow 的样式）也能绑定
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        try {
            // Invokes the binding class's static bind(View) with a null receiver; the unchecked
            // cast holds because bind returns the type argument T.
            mBinding = (T) ((Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0])
                    .getMethod("bind", View.class).invoke(null, view);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return view;
    }
}
