/*
 * Grid of photo slots backed by PhotoImageBean entries that always reports six slots. A slot whose
 * bean has no URL gets a placeholder and a hidden close icon; one with a URL loads it and shows
 * the close icon unless the bean is a detail. Taps on a selected image and on the close icon go to
 * OnPhotoImageClickedListener. setNewImages swaps the list and resets the cached data type, which
 * is computed lazily on the first bind.
 */
package com.bratetra.jewelry.mvp.find.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bratetra.jewelry.R;
import com.bratetra.jewelry.dao.PhotoImageBean;

import java.util.List;

public class PhotoImageAdapter extends RecyclerView.Adapter<PhotoImageAdapter.ViewHelder>
{
    public interface OnPhotoImageClickedListener
    {
        void onClicked(String iamgeUrl, int position);
        void onCloseClicked(PhotoImageBean photoImageBean, int position);
    }

    private List<PhotoImageBean> images;
    private Context _context;
    private OnPhotoImageClickedListener onPhotoImageClickedListener;
    /**
     * Cached result of getInitDataType; -1 makes the next bind compute it again.
     */
    private int isInited = -1;//初始化数据类型 -1未初始化或无数据 0为空数据 1为有数据

    public PhotoImageAdapter(List<PhotoImageBean> images, Context context)
    {
        isInited = -1;
        this.images = images;
        this._context = context;
    }

    public void setNewImages(List<PhotoImageBean> images)
    {
        // Reset so the new list is classified again on the next bind.
        isInited = -1;
        this.images = images;
        notifyDataSetChanged();
    }

    public List<PhotoImageBean> getImages()
    {
        return images;
    }

    public void setOnPhotoImageClickedListener(OnPhotoImageClickedListener onPhotoImageClickedListener)
    {
        this.onPhotoImageClickedListener = onPhotoImageClickedListener;
    }

    @Override
    public PhotoImageAdapter.ViewHelder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(_context).inflate(R.layout.adapter_photo_image_layout, parent, false);
        return new PhotoImageAdapter.ViewHelder(view);
    }

    @Override
    public void onBindViewHolder(PhotoImageAdapter.ViewHelder holder, int position)
    {
        // Classified once per list, on the first bind after construction or setNewImages.
        if(-1 == isInited)
        {
            isInited = getInitDataType();
        }

        // A non-empty list is expected to hold an entry for each of the six slots, because every
        // bound position indexes it directly.
        if(images.size() > 0)
        {
            PhotoImageBean photoImageBean = images.get(position);

            // No URL: the close icon is hidden, and outside detail mode the placeholder is chosen
            // by isSelected.
            if(TextUtils.isEmpty(photoImageBean.getIamgeUrl()))
            {
                holder.iv_close.setVisibility(View.INVISIBLE);
                if(!photoImageBean.isDetail())
                {
                    if(photoImageBean.isSelected() )
                    {
                        Glide.with(_context).load(R.mipmap.appphoto).into(holder.photoImage);
                    }
                    else
                    {
                        Glide.with(_context).load(R.mipmap.ic_empty_photo).into(holder.photoImage);
                    }
                }
            }
            else
            {
                if(photoImageBean.isDetail())
                {
                    holder.iv_close.setVisibility(View.INVISIBLE);
                }
                else
                {
                    holder.iv_close.setVisibility(View.VISIBLE);
                }
                // If loading fails the empty-photo image is shown; centerCrop fills the rounded
                // frame.
                Glide.with(_context).load(photoImageBean.getIamgeUrl()).apply(new RequestOptions().error(R.mipmap.ic_empty_photo).centerCrop()).into(holder.photoImage);
            }

            // Reports the bean's own getPosition rather than the adapter position, and only for
            // selected beans.
            holder.photoImage.setOnClickListener(view ->
            {
                if(null != onPhotoImageClickedListener)
                {
                    if(photoImageBean.isSelected())
                    {
                        onPhotoImageClickedListener.onClicked(photoImageBean.getIamgeUrl(), photoImageBean.getPosition());
                    }
                }
            });

            holder.iv_close.setOnClickListener(view ->
            {
                if(null != onPhotoImageClickedListener)
                {
                    // Looks the bean up again at click time by the bound position, so it reports
                    // whatever entry sits there then.
                    onPhotoImageClickedListener.onCloseClicked(images.get(position), position);
                }
            });


        }
    }

    @Override
    public int getItemCount()
    {
        // Six slots are always shown, whatever the size of the list.
        return 6;
    }

    //1代表传入的数据大于0并且包含图片  0为不含图片  -1为空数据
    private int getInitDataType()
    {
        // Example: beans with URLs "" and "a" give 1; beans with only empty URLs give 0; a null or
        // empty list gives -1.
        if(null != images && images.size() > 0)
        {
            int temp = 0;

            for(int i = 0; i < images.size(); i ++)
            {
                if(!TextUtils.isEmpty(images.get(i).getIamgeUrl()))
                {
                    temp = 1;
                    break;
                }
            }

            if(temp == 1)
            {
                return 1;
            }
            else
            {
                return 0;
            }
        }
        else
        {
            return -1;
        }
    }

    /**
     * Holds the rounded photo view and the close icon of one slot.
     */
    public class ViewHelder extends RecyclerView.ViewHolder
    {
        private RoundedImageView photoImage;
        private ImageView iv_close;
        public ViewHelder(View itemView)
        {
            super(itemView);

            photoImage = (RoundedImageView)itemView.findViewById(R.id.iv_photo_image);
            iv_close = itemView.findViewById(R.id.iv_close);
        }
    }
}
