/*
 * This file is auto-generated.  DO NOT MODIFY.
 * Original file: com/taldelia/zenvito/ClientInterface.aidl
 */
package com.taldelia.zenvito;
/** The binder of LocationService: clients join and leave, and register for its location fixes. */
public interface ClientInterface extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.taldelia.zenvito.ClientInterface
  {
    private static final java.lang.String DESCRIPTOR = "com.taldelia.zenvito.ClientInterface";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.taldelia.zenvito.ClientInterface interface,
     * generating a proxy if needed.
     */
    public static com.taldelia.zenvito.ClientInterface asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.taldelia.zenvito.ClientInterface))) {
        return ((com.taldelia.zenvito.ClientInterface)iin);
      }
      return new com.taldelia.zenvito.ClientInterface.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_join:
        {
          data.enforceInterface(descriptor);
          android.os.IBinder _arg0;
          _arg0 = data.readStrongBinder();
          java.lang.String _arg1;
          _arg1 = data.readString();
          this.join(_arg0, _arg1);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_leave:
        {
          data.enforceInterface(descriptor);
          this.leave();
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_registerCallBack:
        {
          data.enforceInterface(descriptor);
          com.taldelia.zenvito.LocationCallback _arg0;
          _arg0 = com.taldelia.zenvito.LocationCallback.Stub.asInterface(data.readStrongBinder());
          this.registerCallBack(_arg0);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_unregisterCallBack:
        {
          data.enforceInterface(descriptor);
          com.taldelia.zenvito.LocationCallback _arg0;
          _arg0 = com.taldelia.zenvito.LocationCallback.Stub.asInterface(data.readStrongBinder());
          this.unregisterCallBack(_arg0);
          reply.writeNoException();
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements com.taldelia.zenvito.ClientInterface
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public void join(android.os.IBinder token, java.lang.String customerName) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder(token);
          _data.writeString(customerName);
          mRemote.transact(Stub.TRANSACTION_join, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void leave() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          mRemote.transact(Stub.TRANSACTION_leave, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void registerCallBack(com.taldelia.zenvito.LocationCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          mRemote.transact(Stub.TRANSACTION_registerCallBack, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void unregisterCallBack(com.taldelia.zenvito.LocationCallback callback) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeStrongBinder((((callback!=null))?(callback.asBinder()):(null)));
          mRemote.transact(Stub.TRANSACTION_unregisterCallBack, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    static final int TRANSACTION_join = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_leave = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_registerCallBack = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_unregisterCallBack = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
  }
  public void join(android.os.IBinder token, java.lang.String customerName) throws android.os.RemoteException;
  public void leave() throws android.os.RemoteException;
  public void registerCallBack(com.taldelia.zenvito.LocationCallback callback) throws android.os.RemoteException;
  public void unregisterCallBack(com.taldelia.zenvito.LocationCallback callback) throws android.os.RemoteException;
}
